// Stand-in for Play services' TelemetryData: the value app.parcel2.TypedParcelCreator builds for type 3.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import java.util.List;

public class TelemetryData extends parcelio.SafeParcel {
    public static final Parcelable.Creator<TelemetryData> CREATOR = new app.parcel2.TypedParcelCreator(3);
    public final int a;
    public final List<MethodInvocation> b;

    public TelemetryData(int a, List<MethodInvocation> b) {
        this.a = a;
        this.b = b;
    }
}
