// Stand-in for Play services' zzbj: the value app.parcel.TypedParcelCreator builds for type 19.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

public class zzbj extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzbj> CREATOR = new app.parcel.TypedParcelCreator(19);
    public final String a;
    public final zzbi b;
    public final String c;
    public final long d;

    public zzbj(String a, zzbi b, String c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
