// Stand-in for Play services' zzo: the value app.parcel.TypedParcelCreator builds for any type outside 0 to 28.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcelable;

public class zzo extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzo> CREATOR = new app.parcel.TypedParcelCreator(-1);
    public final String a;
    public final boolean b;
    public final boolean c;
    public final IBinder d;
    public final boolean e;
    public final boolean f;

    public zzo(String a, boolean b, boolean c, IBinder d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
