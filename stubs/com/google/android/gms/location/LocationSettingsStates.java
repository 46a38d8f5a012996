// Stand-in for Play services' LocationSettingsStates: the value app.parcel2.TypedParcelCreator builds for type 17.
package com.google.android.gms.location;

import android.os.Parcelable;

public class LocationSettingsStates extends parcelio.SafeParcel {
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new app.parcel2.TypedParcelCreator(17);
    /**
     * Public fields here; Play services' LocationSettingsStates offers getters such as
     * isGpsUsable.
     */
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;

    public LocationSettingsStates(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
