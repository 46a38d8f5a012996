// Stand-in for Play services' zzeg: the value app.parcel.TypedParcelCreator builds for type 9.
package com.google.android.gms.internal.location;

import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public class zzeg extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zzeg> CREATOR = new app.parcel.TypedParcelCreator(9);
    public final LocationRequest a;
    public final List<ClientIdentity> b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final long g;

    public zzeg(LocationRequest a, List<ClientIdentity> b, boolean c, boolean d, boolean e, boolean f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
