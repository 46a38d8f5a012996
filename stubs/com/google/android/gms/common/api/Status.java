// Stand-in for Play services' Status: the value app.parcel.TypedParcelCreator builds for type 7.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public class Status extends parcelio.SafeParcel {
    public static final Parcelable.Creator<Status> CREATOR = new app.parcel.TypedParcelCreator(7);
    /**
     * Public fields here, where Play services' Status offers getters such as getStatusCode.
     */
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
