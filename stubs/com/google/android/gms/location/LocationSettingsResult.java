// Stand-in for Play services' LocationSettingsResult: the value app.parcel2.TypedParcelCreator builds for type 16.
package com.google.android.gms.location;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public class LocationSettingsResult extends parcelio.SafeParcel {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new app.parcel2.TypedParcelCreator(16);
    /**
     * Public fields here; Play services' LocationSettingsResult offers getStatus.
     */
    public final Status a;
    public final LocationSettingsStates b;

    public LocationSettingsResult(Status a, LocationSettingsStates b) {
        this.a = a;
        this.b = b;
    }
}
