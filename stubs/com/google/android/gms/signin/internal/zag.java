// Stand-in for Play services' zag: the value app.parcel.TypedParcelCreator builds for type 1.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

import java.util.List;

public class zag extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zag> CREATOR = new app.parcel.TypedParcelCreator(1);
    public final String a;
    public final List<String> b;

    public zag(String a, List<String> b) {
        this.a = a;
        this.b = b;
    }
}
