// Stand-in for Play services' zzem: the value app.parcel.TypedParcelCreator builds for type 12.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.Parcelable;

import java.util.List;

public class zzem extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzem> CREATOR = new app.parcel.TypedParcelCreator(12);
    public final List<String> a;
    public final PendingIntent b;
    public final String c;

    public zzem(List<String> a, PendingIntent b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
