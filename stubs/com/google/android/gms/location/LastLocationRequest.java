// Stand-in for Play services' LastLocationRequest: the value app.parcel2.TypedParcelCreator builds for type 11.
package com.google.android.gms.location;

import android.os.Parcelable;

import com.google.android.gms.internal.location.zze;

public class LastLocationRequest extends parcelio.SafeParcel {
    public static final Parcelable.Creator<LastLocationRequest> CREATOR = new app.parcel2.TypedParcelCreator(11);
    /**
     * Public fields; Play services' LastLocationRequest offers getMaxUpdateAgeMillis.
     */
    public final long a;
    public final int b;
    public final boolean c;
    public final zze d;

    public LastLocationRequest(long a, int b, boolean c, zze d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
