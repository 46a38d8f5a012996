// Stand-in for Play services' LocationRequest: the value app.parcel2.TypedParcelCreator builds for type 13.
package com.google.android.gms.location;

import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;

public class LocationRequest extends parcelio.SafeParcel {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new app.parcel2.TypedParcelCreator(13);
    /**
     * Public fields here, where Play services' LocationRequest offers getters such as getPriority
     * and getIntervalMillis.
     */
    public final int a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final int g;
    public final float h;
    public final boolean i;
    public final long j;
    public final int k;
    public final int l;
    public final boolean m;
    public final WorkSource n;
    public final zze o;

    public LocationRequest(int a, long b, long c, long d, long e, long f, int g, float h, boolean i, long j, int k, int l, boolean m, WorkSource n, zze o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
