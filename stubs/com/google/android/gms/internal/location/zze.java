// Stand-in for Play services' zze: the value app.parcel.TypedParcelCreator builds for type 13.
package com.google.android.gms.internal.location;

import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import java.util.List;

public class zze extends parcelio.SafeParcel {
    public static final Parcelable.Creator<zze> CREATOR = new app.parcel.TypedParcelCreator(13);
    public final int a;
    public final String b;
    public final String c;
    public final String d;
    public final List<Feature> e;
    public final zze f;

    public zze(int a, String b, String c, String d, List<Feature> e, zze f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
