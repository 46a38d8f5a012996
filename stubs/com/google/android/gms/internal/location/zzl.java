// Stand-in for Play services' zzl: the value app.parcel.TypedParcelCreator builds for type 14.
package com.google.android.gms.internal.location;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public class zzl extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzl> CREATOR = new app.parcel.TypedParcelCreator(14);
    public final Status a;

    public zzl(Status a) {
        this.a = a;
    }
}
