// Stand-in for Play services' zzee: the value app.parcel.TypedParcelCreator builds for type 8.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

public class zzee extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzee> CREATOR = new app.parcel.TypedParcelCreator(8);
    public final int a;
    public final IBinder b;
    public final IBinder c;
    public final PendingIntent d;
    public final String e;

    public zzee(int a, IBinder b, IBinder c, PendingIntent d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
