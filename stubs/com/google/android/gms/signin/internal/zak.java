// Stand-in for Play services' zak: the value app.parcel.TypedParcelCreator builds for type 3.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

/**
 * Writing throws here; Play services' class writes its fields.
 */
public class zak extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zak> CREATOR = new app.parcel.TypedParcelCreator(3);
    public final int a;
    public final ConnectionResult b;
    public final zav c;

    public zak(int a, ConnectionResult b, zav c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
