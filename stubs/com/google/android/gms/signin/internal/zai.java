// Stand-in for Play services' zai: the value app.parcel.TypedParcelCreator builds for type 2.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

public class zai extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zai> CREATOR = new app.parcel.TypedParcelCreator(2);
    public final int a;
    public final zat b;

    public zai(int a, zat b) {
        this.a = a;
        this.b = b;
    }
}
