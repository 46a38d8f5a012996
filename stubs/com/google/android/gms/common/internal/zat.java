// Stand-in for Play services' zat: the value app.parcel2.TypedParcelCreator builds for type 5.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class zat extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zat> CREATOR = new app.parcel2.TypedParcelCreator(5);
    public final int a;
    public final Account b;
    public final int c;
    public final GoogleSignInAccount d;

    public zat(int a, Account b, int c, GoogleSignInAccount d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
