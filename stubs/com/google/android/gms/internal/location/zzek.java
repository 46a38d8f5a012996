// Stand-in for Play services' zzek: the value app.parcel.TypedParcelCreator builds for type 11.
package com.google.android.gms.internal.location;

import android.os.Parcelable;

public class zzek extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzek> CREATOR = new app.parcel.TypedParcelCreator(11);
    public final String a;
    public final int b;
    public final short c;
    public final double d;
    public final double e;
    public final float f;
    public final long g;
    public final int h;
    public final int i;

    public zzek(String a, int b, short c, double d, double e, float f, long g, int h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
