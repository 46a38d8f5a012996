// Stand-in for Play services' zzai: the value app.parcel.TypedParcelCreator builds for type 16.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

public class zzai extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzai> CREATOR = new app.parcel.TypedParcelCreator(16);
    public final String a;
    public final String b;
    public final zzpy c;
    public final long d;
    public final boolean e;
    public final String f;
    public final zzbj g;
    public final long h;
    public final zzbj i;
    public final long j;
    public final zzbj k;

    public zzai(String a, String b, zzpy c, long d, boolean e, String f, zzbj g, long h, zzbj i, long j, zzbj k) {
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
    }
}
