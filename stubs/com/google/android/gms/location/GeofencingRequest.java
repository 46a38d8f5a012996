// Stand-in for Play services' GeofencingRequest: the value app.parcel2.TypedParcelCreator builds for any type outside 0 to 19.
package com.google.android.gms.location;

import android.os.Parcelable;

import com.google.android.gms.internal.location.zzek;

import java.util.List;

public class GeofencingRequest extends parcelio.SafeParcel {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new app.parcel2.TypedParcelCreator(-1);
    public final int a;
    public final String b;
    public final List<zzek> c;

    public GeofencingRequest(int a, String b, List<zzek> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
