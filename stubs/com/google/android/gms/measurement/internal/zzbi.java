// Stand-in for Play services' zzbi: the value app.parcel.TypedParcelCreator builds for type 18.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

public class zzbi extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzbi> CREATOR = new app.parcel.TypedParcelCreator(18);
    public final Bundle a;

    public zzbi(Bundle a) {
        this.a = a;
    }
}
