// Stand-in for Play services' Scope: the value app.parcel.TypedParcelCreator builds for type 6; written inside GetServiceRequest.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

public class Scope extends parcelio.SafeParcel {
    public static final Parcelable.Creator<Scope> CREATOR = new app.parcel.TypedParcelCreator(6);
    /**
     * Public fields here, where Play services' Scope offers getScopeUri.
     */
    public final int a;
    public final String b;

    public Scope(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(a);
        ParcelWriter.writeString(parcel, 2, b);
        ParcelWriter.finishObject(parcel, start);
    }
}
