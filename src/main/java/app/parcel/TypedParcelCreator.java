/*
 * Rebuilds one of thirty object types from a Parcel, picked by the int the creator was built with,
 * and createFromParcel and newArray both switch on that same value. Values 0 through 28 each name
 * one class, and every other value falls to zzo. Each createFromParcel branch runs the same loop:
 * it takes a bound from b.N, reads int headers until the read position reaches that bound, and
 * takes the field id from each header's low 16 bits. Known ids are stored in locals that start at
 * defaults, and unknown ids go to b.K. The branch then calls b.n with the bound and passes the
 * locals to the constructor.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.zzo;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzow;
import com.google.android.gms.measurement.internal.zzoz;
import com.google.android.gms.measurement.internal.zzpb;
import com.google.android.gms.measurement.internal.zzpd;
import com.google.android.gms.measurement.internal.zzpy;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;

/**
 * One creator for many parcelable classes; {@code type} selects which class is read
 * from its field-tagged parcel form.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the class built by both methods. It is final and set once in the constructor, so one
     * creator always builds the same class. Values 0 to 28 each have their own case, and any other
     * value, negative ones included, selects zzo.
     */
    public final int type;

    /**
     * Any int is accepted with no range check. A value outside 0 to 28 is not rejected; it routes
     * both methods to their zzo branch.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object whose class is fixed by type. Fields may come in any order. An id that
     * appears twice overwrites the earlier value, since each case just assigns its local. An id
     * that never appears leaves its local at the default set before the loop, which is why some
     * branches start with 1, -1, 100 or Long.MAX_VALUE instead of zero or null.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case keeps its locals inside its own braces, so names such as end, header and
        // field1 can be reused with different types from case to case. For example, case 15 uses a
        // long field1 where case 0 uses an int.
        switch (type) {
            case 0: {
                // b.N is called once, before any header is read, and its result bounds the loop
                // below: reading stops once the parcel's read position reaches or passes it.
                int end = com.google.firebase.b.N(parcel);
                Intent intent = null;
                int field2 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    // Each pass reads one int header. The char cast keeps only its low 16 bits as
                    // the field id, so a header of 0x00040002 selects id 2. The full int header is
                    // still what the reading helper receives.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Across this switch, results of b.E land only in int locals, b.F in
                            // longs, b.C in booleans, b.D in IBinder, b.i in String, b.f in Bundle
                            // and b.j in untyped ArrayList locals.
                            field1 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 2:
                            field2 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 3:
                            // The result of b.h with Intent.CREATOR is cast to Intent; an object
                            // of any other class would throw ClassCastException here.
                            intent = (Intent) com.google.firebase.b.h(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            // Ids other than 1, 2 and 3 go to b.K with the header instead of
                            // landing in any local.
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                // b.n receives the same bound that ended the loop, and in every branch it runs
                // after the loop and before the constructor.
                com.google.firebase.b.n(parcel, end);
                // Id 1 comes before id 2, then the Intent from id 3. An absent id 3 passes a null
                // Intent, and absent ints pass 0.
                return new zaa(field1, field2, intent);
            }
            case 1: {
                int end = com.google.firebase.b.N(parcel);
                String str = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The id is cast once into a local so the if-chain below compares a single
                    // value. Only a header with id 2 reaches the final else, since the middle test
                    // sends everything other than 1 and 2 to b.K.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Id 1 is the list read through b.j and id 2 the String. Either argument
                        // is null when its id was absent.
                        arrayList = com.google.firebase.b.j(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        str = com.google.firebase.b.i(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zag(str, arrayList);
            }
            case 2: {
                int end = com.google.firebase.b.N(parcel);
                zat field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        // Id 2 is a nested read: b.h gets zat.CREATOR and the result is cast to
                        // zat.
                        field2 = (zat) com.google.firebase.b.h(parcel, header, zat.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zai(field1, field2);
            }
            // zak takes an int at id 1 and two nested objects, a ConnectionResult at id 2 and a
            // zav at id 3, each read through b.h with its own CREATOR and then cast.
            case 3: {
                int end = com.google.firebase.b.N(parcel);
                ConnectionResult connectionResult = null;
                zav field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 2) {
                        connectionResult = (ConnectionResult) com.google.firebase.b.h(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        field3 = (zav) com.google.firebase.b.h(parcel, header, zav.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zak(field1, connectionResult, field3);
            }
            // Has the int, int, third-field shape of case 0, except the third field is a Bundle
            // read by b.f. The constructor keeps id order 1, 2, 3.
            case 4: {
                int end = com.google.firebase.b.N(parcel);
                Bundle bundle = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        bundle = com.google.firebase.b.f(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);
            }
            // Ids here are 2 and 5, with nothing at 1, 3 or 4. Ids need not start at 1 or be
            // contiguous, and the gaps go to b.K like any unknown id.
            case 5: {
                int end = com.google.firebase.b.N(parcel);
                String field2 = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId != 5) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) com.google.firebase.b.h(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The String from id 2 comes first and the GoogleSignInOptions from id 5 second;
                // both are null when absent.
                return new SignInConfiguration(field2, googleSignInOptions);
            }
            case 6: {
                int end = com.google.firebase.b.N(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        field2 = com.google.firebase.b.i(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Scope gets the int at id 1 and the String at id 2, so a section with no fields
                // gives Scope(0, null).
                return new Scope(field1, field2);
            }
            // Status reads four ids: an int at 1, a String at 2, a PendingIntent at 3 and a
            // ConnectionResult at 4. The last two are nested reads through their CREATOR fields.
            case 7: {
                int end = com.google.firebase.b.N(parcel);
                String field2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) com.google.firebase.b.h(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        connectionResult = (ConnectionResult) com.google.firebase.b.h(parcel, header, ConnectionResult.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments follow id order. A parcel holding only id 1 yields a Status with a
                // null String, PendingIntent and ConnectionResult.
                return new Status(field1, field2, pendingIntent, connectionResult);
            }
            // Ids 2 and 3 are IBinder values read by b.D, id 4 is a PendingIntent and id 6 a
            // String. Id 5 has no case.
            case 8: {
                int end = com.google.firebase.b.N(parcel);
                String field6 = null;
                IBinder field2 = null;
                IBinder field3 = null;
                PendingIntent pendingIntent = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.firebase.b.D(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = com.google.firebase.b.D(parcel, header);
                    } else if (fieldId != 4) {
                        // Only ids other than 1 to 4 arrive here. Id 6 is the String, and
                        // everything else, 5 included, goes to b.K.
                        if (fieldId != 6) {
                            com.google.firebase.b.K(parcel, header);
                        } else {
                            field6 = com.google.firebase.b.i(parcel, header);
                        }
                    } else {
                        pendingIntent = (PendingIntent) com.google.firebase.b.h(parcel, header, PendingIntent.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The String from id 6 is the last argument, after the PendingIntent from id 4.
                return new zzee(field1, field2, field3, pendingIntent, field6);
            }
            // zzeg takes a nested LocationRequest at id 1, a list at id 5, four booleans at ids 8,
            // 9, 11 and 12, and a long at id 14. The long starts at Long.MAX_VALUE, so a parcel
            // without id 14 passes that value rather than 0.
            case 9: {
                int end = com.google.firebase.b.N(parcel);
                LocationRequest locationRequest = null;
                ArrayList clientIdentities = null;
                boolean field8 = false;
                boolean field9 = false;
                boolean field11 = false;
                boolean field12 = false;
                long field14 = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            locationRequest = (LocationRequest) com.google.firebase.b.h(parcel, header, LocationRequest.CREATOR);
                            break;
                        case 5:
                            // b.l is given ClientIdentity.CREATOR to build the list elements, and
                            // the resulting ArrayList is passed straight to the constructor.
                            clientIdentities = com.google.firebase.b.l(parcel, header, ClientIdentity.CREATOR);
                            break;
                        case 8:
                            field8 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 9:
                            field9 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 11:
                            field11 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 12:
                            field12 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 13:
                            // read to advance past the field; the value is not used
                            com.google.firebase.b.i(parcel, header);
                            break;
                        case 14:
                            field14 = com.google.firebase.b.F(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Booleans absent from the parcel pass false, and the id 13 String read above is
                // not among the seven arguments.
                return new zzeg(locationRequest, clientIdentities, field8, field9, field11, field12, field14);
            }
            // zzei starts its id 1 int at 1, so a parcel without id 1 passes 1, unlike the 0
            // default most int fields here use.
            case 10: {
                int end = com.google.firebase.b.N(parcel);
                zzeg field2 = null;
                IBinder field3 = null;
                IBinder field5 = null;
                PendingIntent pendingIntent = null;
                IBinder field6 = null;
                String field8 = null;
                int field1 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 2:
                            // Id 2 is a nested zzeg read through zzeg.CREATOR; zzeg is the class
                            // case 9 builds.
                            field2 = (zzeg) com.google.firebase.b.h(parcel, header, zzeg.CREATOR);
                            break;
                        case 3:
                            field3 = com.google.firebase.b.D(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) com.google.firebase.b.h(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            field5 = com.google.firebase.b.D(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.firebase.b.D(parcel, header);
                            break;
                        case 8:
                            field8 = com.google.firebase.b.i(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Argument order is not id order here: the IBinder from id 5 comes before the
                // PendingIntent from id 4, followed by id 6 and id 8.
                return new zzei(field1, field2, field3, field5, pendingIntent, field6, field8);
            }
            // zzek mixes helper reads with direct reads. Ids 3 to 6 call b.R with the header and a
            // width of 4 or 8, then call readInt, readDouble or readFloat on the parcel itself. Id
            // 9 starts at -1, so its absence passes -1.
            case 11: {
                int end = com.google.firebase.b.N(parcel);
                String field1 = null;
                long field2 = 0;
                short field3 = 0;
                double field4 = 0.0d;
                double field5 = 0.0d;
                float field6 = 0.0f;
                int field7 = 0;
                int field8 = 0;
                int field9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 2:
                            field2 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 3:
                            com.google.firebase.b.R(parcel, header, 4);
                            // The cast to short keeps the int's low 16 bits, so a stored 70000
                            // becomes 4464 and a stored 40000 becomes -25536.
                            field3 = (short) parcel.readInt();
                            break;
                        case 4:
                            // The width given to b.R matches the primitive read after it: 8 before
                            // each readDouble, and 4 before readInt and readFloat.
                            com.google.firebase.b.R(parcel, header, 8);
                            field4 = parcel.readDouble();
                            break;
                        case 5:
                            com.google.firebase.b.R(parcel, header, 8);
                            field5 = parcel.readDouble();
                            break;
                        case 6:
                            com.google.firebase.b.R(parcel, header, 4);
                            field6 = parcel.readFloat();
                            break;
                        case 7:
                            field7 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 8:
                            field8 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 9:
                            field9 = com.google.firebase.b.E(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Argument order differs from id order. Id 7 comes second, right after the String,
                // and the long from id 2 comes seventh, after the float from id 6. Ids 8 and 9
                // close the list.
                return new zzek(field1, field7, field3, field4, field5, field6, field2, field8, field9);
            }
            // zzem's id 3 String starts as "" rather than null, so a parcel without id 3 passes ""
            // to the constructor.
            case 12: {
                int end = com.google.firebase.b.N(parcel);
                String field3 = "";
                ArrayList field1 = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.j(parcel, header);
                    } else if (fieldId == 2) {
                        pendingIntent = (PendingIntent) com.google.firebase.b.h(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 3) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        field3 = com.google.firebase.b.i(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The list from id 1 comes first and the String from id 3 last, with the
                // PendingIntent from id 2 between them.
                return new zzem(field1, pendingIntent, field3);
            }
            // zze reads an int at id 1 and Strings at ids 3, 4 and 6. Ids 2 and 5 have no branch
            // and go to b.K.
            case 13: {
                int end = com.google.firebase.b.N(parcel);
                String field3 = null;
                String field4 = null;
                String field6 = null;
                ArrayList features = null;
                zze field7 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId == 6) {
                        field6 = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId == 7) {
                        // Id 7 is read through zze.CREATOR, so a zze can hold another zze.
                        field7 = (zze) com.google.firebase.b.h(parcel, header, zze.CREATOR);
                    } else if (fieldId != 8) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        // Id 8 is a list built with Feature.CREATOR; Feature is the class case 28
                        // constructs.
                        features = com.google.firebase.b.l(parcel, header, Feature.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The nested zze from id 7 is the last argument, after the Feature list from id 8.
                return new zze(field1, field3, field4, field6, features, field7);
            }
            // zzl holds only a Status at id 1. A single comparison replaces the usual chain, and
            // every other id goes to b.K.
            case 14: {
                int end = com.google.firebase.b.N(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        status = (Status) com.google.firebase.b.h(parcel, header, Status.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // With no id 1 in the parcel, zzl is built around a null Status.
                return new zzl(status);
            }
            // zzag's ids 1 and 3 are longs and id 2 is an int. The constructor takes the int from
            // id 2 first, then id 1 and id 3.
            case 15: {
                int end = com.google.firebase.b.N(parcel);
                int field2 = 0;
                long field1 = 0;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.F(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        field3 = com.google.firebase.b.F(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zzag(field2, field1, field3);
            }
            // zzai has no id 1. Ids 2 to 12 each have a case, and ids 8, 10 and 12 are each a
            // nested zzbj read through zzbj.CREATOR; zzbj is the class case 19 builds.
            case 16: {
                int end = com.google.firebase.b.N(parcel);
                String field2 = null;
                String field3 = null;
                zzpy field4 = null;
                String field7 = null;
                zzbj field8 = null;
                zzbj field10 = null;
                zzbj field12 = null;
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 4:
                            field4 = (zzpy) com.google.firebase.b.h(parcel, header, zzpy.CREATOR);
                            break;
                        case 5:
                            field5 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 8:
                            field8 = (zzbj) com.google.firebase.b.h(parcel, header, zzbj.CREATOR);
                            break;
                        case 9:
                            field9 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 10:
                            field10 = (zzbj) com.google.firebase.b.h(parcel, header, zzbj.CREATOR);
                            break;
                        case 11:
                            field11 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 12:
                            field12 = (zzbj) com.google.firebase.b.h(parcel, header, zzbj.CREATOR);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments run in id order from 2 to 12, so the three zzbj values sit at
                // positions 7, 9 and 11, with longs between them.
                return new zzai(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // zzan wraps one Bundle read by b.f from id 1.
            case 17: {
                int end = com.google.firebase.b.N(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        bundle = com.google.firebase.b.f(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zzan(bundle);
            }
            // zzbi also wraps one Bundle, but from id 2, not id 1 as in case 17. A Bundle stored
            // at id 1 would go to b.K and leave zzbi with null.
            case 18: {
                int end = com.google.firebase.b.N(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        bundle = com.google.firebase.b.f(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zzbi(bundle);
            }
            // zzbj holds Strings at ids 2 and 4, a long at id 5, and at id 3 the zzbi that case 18
            // builds. Id 1 has no branch.
            case 19: {
                int end = com.google.firebase.b.N(parcel);
                String field2 = null;
                zzbi field3 = null;
                String field4 = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = (zzbi) com.google.firebase.b.h(parcel, header, zzbi.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId != 5) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        field5 = com.google.firebase.b.F(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zzbj(field2, field3, field4, field5);
            }
            // zzow takes a String at id 1, a long at id 2 and an int at id 3, passed in that
            // order.
            case 20: {
                int end = com.google.firebase.b.N(parcel);
                String field1 = null;
                long field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.firebase.b.F(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        field3 = com.google.firebase.b.E(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zzow(field1, field2, field3);
            }
            // zzq is the widest branch: ids 2 to 38 have cases except 13, 17, 20 and 33. Absent
            // ids pass these starting values: true for ids 9 and 16, 100 for id 30, -2147483648
            // for id 11, and "" rather than null for ids 25, 26, 31 and 36.
            case 21: {
                int end = com.google.firebase.b.N(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                ArrayList field23 = null;
                String field24 = null;
                String field27 = null;
                String field35 = null;
                Boolean field21 = null;
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                long field6 = 0;
                long field7 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                long field37 = 0;
                // -2147483648L is Integer.MIN_VALUE widened to long, and it is what an absent id
                // 11 passes.
                long field11 = -2147483648L;
                int field15 = 0;
                int field30 = 100;
                int field32 = 0;
                int field38 = 0;
                boolean field9 = true;
                boolean field10 = false;
                boolean field16 = true;
                boolean field18 = false;
                boolean field28 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 8:
                            field8 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 9:
                            field9 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 10:
                            field10 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 11:
                            field11 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 12:
                            field12 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 14:
                            field14 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 15:
                            field15 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 16:
                            field16 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 18:
                            field18 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 19:
                            field19 = com.google.firebase.b.i(parcel, header);
                            break;
                        // The braces give size its own scope; without them it would share the
                        // switch body's scope with every other case.
                        case 21: {
                            // a zero-length field stands for a null Boolean
                            int size = com.google.firebase.b.G(parcel, header);
                            if (size == 0) {
                                field21 = null;
                                // This break ends the switch, not the while loop, so reading goes
                                // on with the next header.
                                break;
                            }
                            com.google.firebase.b.Q(parcel, size, 4);
                            // b.Q is called with width 4 and the size from b.G before the int is
                            // read. Any non-zero int gives true, so a stored 2 or -1 reads as true
                            // just as 1 does.
                            field21 = parcel.readInt() != 0;
                            break;
                        }
                        case 22:
                            field22 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 23:
                            field23 = com.google.firebase.b.j(parcel, header);
                            break;
                        case 24:
                            field24 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 25:
                            field25 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 26:
                            field26 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 27:
                            field27 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 28:
                            field28 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 29:
                            field29 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 30:
                            field30 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 31:
                            field31 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 32:
                            field32 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 34:
                            field34 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 35:
                            field35 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 36:
                            field36 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 37:
                            field37 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 38:
                            field38 = com.google.firebase.b.E(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The 33 arguments run in id order, and ids with no case have no slot. Most object
                // fields pass null when absent, while numbers and booleans pass the defaults set
                // above.
                return new zzq(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36, field37, field38);
            }
            // zzoz reads its id 2 byte array by hand. b.G gives the payload size, and the array is
            // read only when that size is non-zero.
            case 22: {
                int end = com.google.firebase.b.N(parcel);
                byte[] field2 = null;
                Bundle bundle = null;
                String field3 = null;
                String field7 = null;
                long field1 = 0;
                long field6 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 2:
                            // size and dataPosition are declared without braces, so they belong to
                            // the whole switch body. Another case declaring the same names would
                            // not compile.
                            int size = com.google.firebase.b.G(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                byte[] createByteArray = parcel.createByteArray();
                                // The position is reset to the payload start plus size, so the
                                // next header is read exactly size bytes on, whatever
                                // createByteArray consumed. For a 12-byte payload starting at 40,
                                // the next read starts at 52.
                                parcel.setDataPosition(dataPosition + size);
                                field2 = createByteArray;
                                break;
                            } else {
                                field2 = null;
                                break;
                            }
                        case 3:
                            field3 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 4:
                            bundle = com.google.firebase.b.f(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.firebase.b.i(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The byte array is null both when id 2 is absent and when its size is zero. The
                // other six ids pass in id order.
                return new zzoz(field1, field2, field3, bundle, field5, field6, field7);
            }
            // zzpb holds one list of boxed Integers, read by hand at id 1.
            case 23: {
                int end = com.google.firebase.b.N(parcel);
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        // list of ints: element count followed by the elements
                        int size = com.google.firebase.b.G(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            ArrayList values = new ArrayList();
                            // A field size of zero gives null, but a non-zero size with a count of
                            // zero or below gives an empty list. A count of 3 followed by 7, 8 and
                            // 9 gives [7, 8, 9].
                            int readInt = parcel.readInt();
                            for (int index = 0; index < readInt; index++) {
                                values.add(Integer.valueOf(parcel.readInt()));
                            }
                            // Resetting to the payload start plus size puts the next header after
                            // the field, even when the count covered fewer ints than the payload
                            // held.
                            parcel.setDataPosition(dataPosition + size);
                            field1 = values;
                        } else {
                            field1 = null;
                        }
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zzpb(field1);
            }
            // zzpd holds a list at id 1 built with zzoz.CREATOR; zzoz is the class case 22 reads.
            case 24: {
                int end = com.google.firebase.b.N(parcel);
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        field1 = com.google.firebase.b.l(parcel, header, zzoz.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new zzpd(field1);
            }
            // zzpy has three optional numbers: a Long at id 4, a Float at id 5 and a Double at id
            // 8. Each is null when its field size is zero; otherwise it is read directly after b.Q
            // with a width of 8, 4 or 8.
            case 25: {
                int end = com.google.firebase.b.N(parcel);
                int field1 = 0;
                long field3 = 0;
                Long field4 = null;
                Float field5 = null;
                String field2 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.firebase.b.E(parcel, header);
                            break;
                        case 2:
                            field2 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.firebase.b.F(parcel, header);
                            break;
                        case 4:
                            // The distinct names longSize, floatSize and doubleSize are needed
                            // because these declarations share the switch body's scope.
                            int longSize = com.google.firebase.b.G(parcel, header);
                            if (longSize != 0) {
                                com.google.firebase.b.Q(parcel, longSize, 8);
                                // Long.valueOf boxes the raw long, so a stored 0 still gives a
                                // non-null Long, unlike a zero-size field.
                                field4 = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                field4 = null;
                                break;
                            }
                        case 5:
                            int floatSize = com.google.firebase.b.G(parcel, header);
                            if (floatSize != 0) {
                                com.google.firebase.b.Q(parcel, floatSize, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                field5 = null;
                                break;
                            }
                        case 6:
                            field6 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 7:
                            field7 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 8:
                            int doubleSize = com.google.firebase.b.G(parcel, header);
                            if (doubleSize != 0) {
                                com.google.firebase.b.Q(parcel, doubleSize, 8);
                                field8 = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                field8 = null;
                                break;
                            }
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments follow id order 1 to 8. Absent object fields pass null, and absent ids
                // 1 and 3 pass 0.
                return new zzpy(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // RemoteMessage wraps one Bundle from id 2, read the same way case 18 reads zzbi's.
            case 26: {
                int end = com.google.firebase.b.N(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        bundle = com.google.firebase.b.f(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new RemoteMessage(bundle);
            }
            // ConnectionResult takes its arguments in the order id 1, id 4, id 3, id 2: the String
            // from id 4 comes second and the int from id 2 last.
            case 27: {
                int end = com.google.firebase.b.N(parcel);
                PendingIntent pendingIntent = null;
                String field4 = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) com.google.firebase.b.h(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        field4 = com.google.firebase.b.i(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new ConnectionResult(field1, field4, pendingIntent, field2);
            }
            // Feature's long at id 3 starts at -1, so a parcel without id 3 passes -1, not 0. The
            // String from id 1 and the int from id 2 default to null and 0.
            case 28: {
                int end = com.google.firebase.b.N(parcel);
                long field3 = -1;
                String field1 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        field3 = com.google.firebase.b.F(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new Feature(field1, field2, field3);
            }
            // Every type value outside 0 to 28 lands here, so an unexpected type builds zzo rather
            // than throwing. zzo reads a String at id 1, booleans at ids 2, 3, 5 and 6, and an
            // IBinder at id 4.
            default: {
                int end = com.google.firebase.b.N(parcel);
                String field1 = null;
                IBinder field4 = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = com.google.firebase.b.i(parcel, header);
                            break;
                        case 2:
                            field2 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 3:
                            field3 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 4:
                            field4 = com.google.firebase.b.D(parcel, header);
                            break;
                        case 5:
                            field5 = com.google.firebase.b.C(parcel, header);
                            break;
                        case 6:
                            field6 = com.google.firebase.b.C(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The IBinder from id 4 sits between the booleans from ids 3 and 5, keeping id
                // order.
                return new zzo(field1, field2, field3, field4, field5, field6);
            }
        }
    }

    /**
     * Returns an array of size null slots, typed to the class createFromParcel builds for the same
     * type, so each case number here must name the same class as above. A negative size makes the
     * array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new zaa[size];
            case 1:
                return new zag[size];
            case 2:
                return new zai[size];
            case 3:
                return new zak[size];
            case 4:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 5:
                return new SignInConfiguration[size];
            case 6:
                return new Scope[size];
            case 7:
                return new Status[size];
            case 8:
                return new zzee[size];
            case 9:
                return new zzeg[size];
            case 10:
                return new zzei[size];
            case 11:
                return new zzek[size];
            case 12:
                return new zzem[size];
            case 13:
                return new zze[size];
            case 14:
                return new zzl[size];
            case 15:
                return new zzag[size];
            case 16:
                return new zzai[size];
            case 17:
                return new zzan[size];
            case 18:
                return new zzbi[size];
            case 19:
                return new zzbj[size];
            case 20:
                return new zzow[size];
            case 21:
                return new zzq[size];
            case 22:
                return new zzoz[size];
            case 23:
                return new zzpb[size];
            case 24:
                return new zzpd[size];
            case 25:
                return new zzpy[size];
            case 26:
                return new RemoteMessage[size];
            case 27:
                return new ConnectionResult[size];
            case 28:
                return new Feature[size];
            // As in createFromParcel, every type outside 0 to 28 gives zzo.
            default:
                return new zzo[size];
        }
    }
}
