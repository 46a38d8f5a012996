// Stand-in for Play services' LocationAvailability: the value app.parcel2.TypedParcelCreator builds for type 12.
package com.google.android.gms.location;

import android.os.Parcelable;

public class LocationAvailability extends parcelio.SafeParcel {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new app.parcel2.TypedParcelCreator(12);
    /**
     * Public fields here; Play services' LocationAvailability offers isLocationAvailable.
     */
    public final int a;
    public final int b;
    public final int c;
    public final long d;
    public final zzal[] e;

    public LocationAvailability(int a, int b, int c, long d, zzal[] e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
