// Stand-in for Play services' SignInConfiguration: the value app.parcel.TypedParcelCreator builds for type 5.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInConfiguration extends parcelio.SafeParcel {
    public static final Parcelable.Creator<SignInConfiguration> CREATOR = new app.parcel.TypedParcelCreator(5);
    public final String a;
    public final GoogleSignInOptions b;

    public SignInConfiguration(String a, GoogleSignInOptions b) {
        this.a = a;
        this.b = b;
    }
}
