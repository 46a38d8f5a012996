// Stand-in for Play services' ClientIdentity: the value app.parcel2.TypedParcelCreator builds for type 2.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public class ClientIdentity extends parcelio.SafeParcel {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new app.parcel2.TypedParcelCreator(2);
    public final int a;
    public final String b;

    public ClientIdentity(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
