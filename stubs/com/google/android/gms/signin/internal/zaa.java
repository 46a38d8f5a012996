// Stand-in for Play services' zaa: the value app.parcel.TypedParcelCreator builds for type 0.
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcelable;

public class zaa extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zaa> CREATOR = new app.parcel.TypedParcelCreator(0);
    public final int a;
    public final int b;
    public final Intent c;

    public zaa(int a, int b, Intent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
