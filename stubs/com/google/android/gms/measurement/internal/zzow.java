// Stand-in for Play services' zzow: the value app.parcel.TypedParcelCreator builds for type 20.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

public class zzow extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzow> CREATOR = new app.parcel.TypedParcelCreator(20);
    public final String a;
    public final long b;
    public final int c;

    public zzow(String a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
