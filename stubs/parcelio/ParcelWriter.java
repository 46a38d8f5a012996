// Stand-in for Play services' SafeParcel writer: writes field-tagged parcels, the inverse of com.google.firebase.b.
package parcelio;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a long-form header with a placeholder size; returns the start that finishObject takes. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Back-fills the size of what was written since start. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Sizes that don't fit below 0xFFFF go in the long form. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    // A null value is written as a zero-size field, which the reader gives back as null.
    private static int begin(Parcel parcel, int id, Object value) {
        if (value == null) {
            writeHeader(parcel, id, 0);
            return -1;
        }
        return beginObject(parcel, id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = begin(parcel, id, value);
        if (start >= 0) {
            parcel.writeString(value);
            finishObject(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        int start = begin(parcel, id, value);
        if (start >= 0) {
            parcel.writeStrongBinder(value);
            finishObject(parcel, start);
        }
    }

    public static void writeBundle(int id, Bundle value, Parcel parcel) {
        int start = begin(parcel, id, value);
        if (start >= 0) {
            parcel.writeBundle(value);
            finishObject(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        int start = begin(parcel, id, value);
        if (start >= 0) {
            value.writeToParcel(parcel, flags);
            finishObject(parcel, start);
        }
    }

    /** Also the layout of a typed list: the reader's l reads what this writes. */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        int start = begin(parcel, id, value);
        if (start >= 0) {
            parcel.writeTypedArray(value, flags);
            finishObject(parcel, start);
        }
    }
}
