// Stand-in for Play services' zzpb: the value app.parcel.TypedParcelCreator builds for type 23.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import java.util.List;

public class zzpb extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzpb> CREATOR = new app.parcel.TypedParcelCreator(23);
    public final List<Integer> a;

    public zzpb(List<Integer> a) {
        this.a = a;
    }
}
