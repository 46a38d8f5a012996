// Stand-in for Play services' zzan: the value app.parcel.TypedParcelCreator builds for type 17.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

public class zzan extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzan> CREATOR = new app.parcel.TypedParcelCreator(17);
    public final Bundle a;

    public zzan(Bundle a) {
        this.a = a;
    }
}
