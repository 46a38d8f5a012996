// Stand-in for Play services' zzoz: the value app.parcel.TypedParcelCreator builds for type 22.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

public class zzoz extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzoz> CREATOR = new app.parcel.TypedParcelCreator(22);
    public final long a;
    public final byte[] b;
    public final String c;
    public final Bundle d;
    public final int e;
    public final long f;
    public final String g;

    public zzoz(long a, byte[] b, String c, Bundle d, int e, long f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
