// Stand-in for Firebase's RemoteMessage: a push message's bundle, built by app.parcel.TypedParcelCreator type 26.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import parcelio.ParcelWriter;

public class RemoteMessage extends parcelio.SafeParcel {
    public static final Parcelable.Creator<RemoteMessage> CREATOR = new app.parcel.TypedParcelCreator(26);
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The bundle's String entries, in a new map. */
    public Map<String, String> getData() {
        // Firebase drops reserved keys such as from and those starting with google. or gcm.; this
        // stub keeps every String entry.
        Map<String, String> data = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key);
                if (value != null) {
                    data.put(key, value);
                }
            }
        }
        return data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(2, bundle, parcel);
        ParcelWriter.finishObject(parcel, start);
    }
}
