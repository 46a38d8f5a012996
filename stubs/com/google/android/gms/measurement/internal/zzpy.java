// Stand-in for Play services' zzpy: the value app.parcel.TypedParcelCreator builds for type 25.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

/**
 * Writing throws here (SafeParcel); the Play services class writes its fields.
 */
public class zzpy extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzpy> CREATOR = new app.parcel.TypedParcelCreator(25);
    public final int a;
    public final String b;
    public final long c;
    public final Long d;
    public final Float e;
    public final String f;
    public final String g;
    public final Double h;

    public zzpy(int a, String b, long c, Long d, Float e, String f, String g, Double h) {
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
