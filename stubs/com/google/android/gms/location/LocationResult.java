// Stand-in for Play services' LocationResult: the value app.parcel2.TypedParcelCreator builds for type 14.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public class LocationResult extends parcelio.SafeParcel {
    public static final Parcelable.Creator<LocationResult> CREATOR = new app.parcel2.TypedParcelCreator(14);
    /** The locations of a parcel without id 1. */
    public static final List<Location> b = Collections.emptyList();
    public final List<Location> a;

    public LocationResult(List<Location> a) {
        this.a = a;
    }
}
