// Stand-in for Play services' zav: the value app.parcel2.TypedParcelCreator builds for type 6.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public class zav extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zav> CREATOR = new app.parcel2.TypedParcelCreator(6);
    public final int a;
    public final IBinder b;
    public final ConnectionResult c;
    public final boolean d;
    public final boolean e;

    public zav(int a, IBinder b, ConnectionResult c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
