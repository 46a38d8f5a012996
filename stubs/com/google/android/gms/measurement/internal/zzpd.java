// Stand-in for Play services' zzpd: the value app.parcel.TypedParcelCreator builds for type 24.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import java.util.List;

public class zzpd extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzpd> CREATOR = new app.parcel.TypedParcelCreator(24);
    public final List<zzoz> a;

    public zzpd(List<zzoz> a) {
        this.a = a;
    }
}
