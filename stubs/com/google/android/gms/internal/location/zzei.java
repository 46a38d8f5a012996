// Stand-in for Play services' zzei: the value app.parcel.TypedParcelCreator builds for type 10.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

public class zzei extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzei> CREATOR = new app.parcel.TypedParcelCreator(10);
    public final int a;
    public final zzeg b;
    public final IBinder c;
    public final IBinder d;
    public final PendingIntent e;
    public final IBinder f;
    public final String g;

    public zzei(int a, zzeg b, IBinder c, IBinder d, PendingIntent e, IBinder f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
