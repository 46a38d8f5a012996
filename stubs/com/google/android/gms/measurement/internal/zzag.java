// Stand-in for Play services' zzag: the value app.parcel.TypedParcelCreator builds for type 15.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

public class zzag extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzag> CREATOR = new app.parcel.TypedParcelCreator(15);
    public final int a;
    public final long b;
    public final long c;

    public zzag(int a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
