// Stand-in for Play services' zzs: the value app.parcel2.TypedParcelCreator builds for type 1.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcelable;

public class zzs extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzs> CREATOR = new app.parcel2.TypedParcelCreator(1);
    public final String a;
    public final IBinder b;
    public final boolean c;
    public final boolean d;

    public zzs(String a, IBinder b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
