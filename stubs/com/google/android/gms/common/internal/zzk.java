// Stand-in for Play services' zzk: the value app.parcel2.TypedParcelCreator builds for type 8, by assigning its fields.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public class zzk extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzk> CREATOR = new app.parcel2.TypedParcelCreator(8);
    public Bundle a_3;
    public Feature[] b;
    public int c;
    public ConnectionTelemetryConfiguration d;
}
