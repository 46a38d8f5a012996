// Stand-in for Play services' zzq: the value app.parcel2.TypedParcelCreator builds for type 0.
package com.google.android.gms.common;

import android.os.Parcelable;

public class zzq extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzq> CREATOR = new app.parcel2.TypedParcelCreator(0);
    public final String a;
    public final int b;
    public final int c;
    public final boolean d;

    public zzq(String a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
