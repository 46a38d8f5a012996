// Stand-in for Play services' zzal: the value app.parcel2.TypedParcelCreator builds for type 18.
package com.google.android.gms.location;

import android.os.Parcelable;

public class zzal extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzal> CREATOR = new app.parcel2.TypedParcelCreator(18);
    public final int a;
    public final int b;
    public final long c;
    public final long d;

    public zzal(int a, int b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
