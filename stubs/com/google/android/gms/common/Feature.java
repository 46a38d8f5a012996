// Stand-in for Play services' Feature: the value app.parcel.TypedParcelCreator builds for type 28; written inside GetServiceRequest.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

public class Feature extends parcelio.SafeParcel {
    public static final Parcelable.Creator<Feature> CREATOR = new app.parcel.TypedParcelCreator(28);
    /**
     * Public fields here, where Play services' Feature offers getName and getVersion.
     */
    public final String a;
    public final int b;
    public final long c;

    public Feature(String a, int b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, a);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(b);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(c);
        ParcelWriter.finishObject(parcel, start);
    }
}
