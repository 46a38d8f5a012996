// Stand-in for Play services' CurrentLocationRequest: the value app.parcel2.TypedParcelCreator builds for type 19.
package com.google.android.gms.location;

import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;

public class CurrentLocationRequest extends parcelio.SafeParcel {
    public static final Parcelable.Creator<CurrentLocationRequest> CREATOR = new app.parcel2.TypedParcelCreator(19);
    /**
     * Public fields here, where Play services' CurrentLocationRequest offers getters such as
     * getPriority.
     */
    public final long a;
    public final int b;
    public final int c;
    public final long d;
    public final boolean e;
    public final int f;
    public final WorkSource g;
    public final zze h;

    public CurrentLocationRequest(long a, int b, int c, long d, boolean e, int f, WorkSource g, zze h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
