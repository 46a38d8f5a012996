// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable: the value app.parcel.TypedParcelCreator builds for type 4.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcelable;

public class GoogleSignInOptionsExtensionParcelable extends parcelio.SafeParcel {
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new app.parcel.TypedParcelCreator(4);
    public final int a;
    public final int b;
    public final Bundle c;

    public GoogleSignInOptionsExtensionParcelable(int a, int b, Bundle c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
