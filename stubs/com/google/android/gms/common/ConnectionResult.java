// Stand-in for Play services' ConnectionResult: the value app.parcel.TypedParcelCreator builds for type 27.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

public class ConnectionResult extends parcelio.SafeParcel {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new app.parcel.TypedParcelCreator(27);
    /**
     * Values sit in public fields here, where Play services' ConnectionResult offers getters such
     * as getErrorCode.
     */
    public final int a;
    public final String b;
    public final PendingIntent c;
    public final int d;

    public ConnectionResult(int a, String b, PendingIntent c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(a);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(d);
        ParcelWriter.writeParcelable(parcel, 3, c, flags);
        ParcelWriter.writeString(parcel, 4, b);
        ParcelWriter.finishObject(parcel, start);
    }
}
