// Stand-in for Play services' ResolvableApiException: a failure the user can resolve through its Status's PendingIntent.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return status.pendingIntent;
    }
}
