// Stand-in for Play services' ConnectionTelemetryConfiguration: the value app.parcel2.TypedParcelCreator builds for type 9.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public class ConnectionTelemetryConfiguration extends parcelio.SafeParcel {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new app.parcel2.TypedParcelCreator(9);
    public final RootTelemetryConfiguration a;
    public final boolean b;
    public final boolean c;
    public final int[] d;
    public final int e;
    public final int[] f;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration a, boolean b, boolean c, int[] d, int e, int[] f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
