// Stand-in for Play services' RootTelemetryConfiguration: the value app.parcel2.TypedParcelCreator builds for type 7.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public class RootTelemetryConfiguration extends parcelio.SafeParcel {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new app.parcel2.TypedParcelCreator(7);
    public final boolean a;
    public final int b;
    public final boolean c;
    public final int d;
    public final int e;

    public RootTelemetryConfiguration(boolean a, int b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
