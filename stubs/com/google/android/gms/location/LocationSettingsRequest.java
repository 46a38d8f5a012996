// Stand-in for Play services' LocationSettingsRequest: the value app.parcel2.TypedParcelCreator builds for type 15.
package com.google.android.gms.location;

import android.os.Parcelable;

import java.util.List;

/**
 * Play services builds it via LocationSettingsRequest.Builder, absent from this stub.
 */
public class LocationSettingsRequest extends parcelio.SafeParcel {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new app.parcel2.TypedParcelCreator(15);
    public final List<LocationRequest> requests;
    public final boolean b;
    public final boolean c;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean b, boolean c) {
        this.requests = requests;
        this.b = b;
        this.c = c;
    }
}
