// Stand-in for Play services' SafeParcel reader: reads the field-tagged parcels that parcelio.ParcelWriter writes.
package com.google.firebase;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class b {
    /** The reader's exception: a bad object header, a field running past the end, or an object not ending at its end. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message) {
            super(message);
        }
    }

    private b() {
    }

    /** Reads the object header (id 20293) and returns the position where the object ends. */
    public static int N(Parcel parcel) {
        int header = parcel.readInt();
        if ((char) header != 20293) {
            throw new ParseException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = G(parcel, header);
        return parcel.dataPosition() + size;
    }

    /** A field's size: the high 16 bits of the header, or the int after it when they are 0xFFFF. */
    public static int G(Parcel parcel, int header) {
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        if (size < 0 || size > parcel.dataAvail()) {
            throw new ParseException("Field " + (header & 0xFFFF) + " of size " + size + " runs past the end");
        }
        return size;
    }

    public static void Q(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + ", got " + size);
        }
    }

    public static void R(Parcel parcel, int header, int expected) {
        Q(parcel, G(parcel, header), expected);
    }

    public static void K(Parcel parcel, int header) {
        int size = G(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void n(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Object ends at " + parcel.dataPosition() + ", not " + end);
        }
    }

    public static int E(Parcel parcel, int header) {
        R(parcel, header, 4);
        return parcel.readInt();
    }

    public static long F(Parcel parcel, int header) {
        R(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean C(Parcel parcel, int header) {
        return E(parcel, header) != 0;
    }

    // The readers below give null for a zero size and leave the position at the field's end.
    private static int end(Parcel parcel, int header) {
        int size = G(parcel, header);
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    private static <T> T at(Parcel parcel, int end, T value) {
        parcel.setDataPosition(end);
        return value;
    }

    public static IBinder D(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.readStrongBinder());
    }

    public static String i(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.readString());
    }

    public static Bundle f(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.readBundle());
    }

    public static Parcelable h(Parcel parcel, int header, Parcelable.Creator creator) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, (Parcelable) creator.createFromParcel(parcel));
    }

    public static ArrayList<String> j(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.createStringArrayList());
    }

    public static ArrayList l(Parcel parcel, int header, Parcelable.Creator creator) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.createTypedArrayList(creator));
    }

    public static Object[] k(Parcel parcel, int header, Parcelable.Creator creator) {
        int end = end(parcel, header);
        return end < 0 ? null : at(parcel, end, parcel.createTypedArray(creator));
    }
}
