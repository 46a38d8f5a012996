// Base of the Play-services value stand-ins: Parcelable, written only by the classes that override writeToParcel.
package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SafeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("not written by the app");
    }
}
