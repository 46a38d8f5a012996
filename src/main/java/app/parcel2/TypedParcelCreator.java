/*
 * Converts one of twenty-one Play services types between Parcel form and objects, with the type
 * chosen by the integer each instance is built with. Reading walks a tagged-field layout. Each
 * field starts with an int header whose low 16 bits choose the local variable to fill. After the
 * loop the locals are passed to the target type's constructor, or assigned to its fields in one
 * case. Fields may arrive in any order, and ids a case does not list go to K, so absent fields
 * keep the defaults set before the loop. The static writer emits the id layout that case 10 reads
 * back, and newArray must map each type value to the same class that createFromParcel builds.
 */
package app.parcel2;

import android.accounts.Account;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.zzal;

import java.util.ArrayList;
import java.util.List;

import parcelio.ParcelWriter;

/**
 * Parcelable.Creator shared by several Play services types; {@code type} selects
 * which one is read from or allocated for a parcel.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Selects the target class in both newArray and createFromParcel. Values 0 to 19 each have
     * their own case, and every other value, including negatives, falls to the GeofencingRequest
     * default.
     */
    public final int type;

    /**
     * Any int is accepted and the choice is fixed for the life of the instance. For example, 13
     * makes this a LocationRequest creator, and 42 or -1 make it a GeofencingRequest creator.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a GetServiceRequest with the field ids that createFromParcel case 10 dispatches on: 1
     * to 8, 10 to 15, with no field 9. Changing an id or a value's type here without changing case
     * 10 breaks the round trip.
     */
    public static void writeServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The start value returned here must reach finishObject at the end, so every field write
        // has to sit between these two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Each plain int field is written as a header with id and 4, then the int itself; the 4
        // matches the byte size of the single writeInt that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.a_3);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.b);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.c);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.d);
        ParcelWriter.writeBinder(parcel, 5, getServiceRequest.e);
        ParcelWriter.writeParcelableArray(parcel, 6, getServiceRequest.f, flags);
        // This helper takes the field id first and the parcel last, unlike its neighbours, so keep
        // the argument order as written when editing.
        ParcelWriter.writeBundle(7, getServiceRequest.g, parcel);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.h, flags);
        // Fields 10 and 11 both hold parcelable arrays. Case 10 reads them back into firstFeatures
        // and secondFeatures, in that order.
        ParcelWriter.writeParcelableArray(parcel, 10, getServiceRequest.i, flags);
        ParcelWriter.writeParcelableArray(parcel, 11, getServiceRequest.j, flags);
        // Booleans are written as int 1 or 0 under a 4 header, the same form used for fields 12
        // and 14.
        boolean flag = getServiceRequest.k;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(flag ? 1 : 0);
        int value = getServiceRequest.l;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(value);
        boolean secondFlag = getServiceRequest.m;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, getServiceRequest.n);
        // Closes the object opened at the top using the start position saved there. Skipping it
        // leaves the enclosing object unfinished.
        ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Allocates an empty typed array for Parcelable.Creator. The index-to-class mapping must match
     * createFromParcel exactly, or arrays of one class would be filled with objects of another.
     */
    @Override
    public Object[] newArray(int size) {
        // As an example, type 10 yields GetServiceRequest[size], the same class case 10 of
        // createFromParcel builds.
        switch (type) {
            case 0:
                return new zzq[size];
            case 1:
                return new zzs[size];
            case 2:
                return new ClientIdentity[size];
            case 3:
                return new TelemetryData[size];
            case 4:
                return new MethodInvocation[size];
            case 5:
                return new zat[size];
            case 6:
                return new zav[size];
            case 7:
                return new RootTelemetryConfiguration[size];
            case 8:
                return new zzk[size];
            case 9:
                return new ConnectionTelemetryConfiguration[size];
            case 10:
                return new GetServiceRequest[size];
            case 11:
                return new LastLocationRequest[size];
            case 12:
                return new LocationAvailability[size];
            case 13:
                return new LocationRequest[size];
            case 14:
                return new LocationResult[size];
            case 15:
                return new LocationSettingsRequest[size];
            case 16:
                return new LocationSettingsResult[size];
            case 17:
                return new LocationSettingsStates[size];
            case 18:
                return new zzal[size];
            case 19:
                return new CurrentLocationRequest[size];
            // Any type outside 0 to 19 lands here, which is why the default branch of
            // createFromParcel also builds a GeofencingRequest.
            default:
                return new GeofencingRequest[size];
        }
    }

    /**
     * Each case reads one object from the current position up to the end bound returned by N and
     * returns it. A header id that appears twice overwrites the earlier value, so the last
     * occurrence wins.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Every case has the same shape: get the end bound from N, loop while dataPosition is
        // below it, read a header, dispatch on its id, call n with the end bound, then build the
        // object.
        switch (type){
            case 0:{
                // This bound stops the loop. The helpers in the branches advance dataPosition, and
                // the loop ends once it reaches end.
                int end = com.google.firebase.b.N(parcel);
                String text = null;
                boolean flag = false;
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00200003 dispatches as id 3, while the full header still goes to
                    // the read helper.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = com.google.firebase.b.C(parcel, header);
                    } else if (fieldId == 2) {
                        text = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId == 3) {
                        firstValue = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        secondValue = com.google.firebase.b.E(parcel, header);
                    }
                }
                // Called with the same end bound after every case's loop, before the object is
                // built.
                com.google.firebase.b.n(parcel, end);
                // Constructor order differs from field order: text is field 2, firstValue field 3,
                // secondValue field 4 and flag field 1.
                return new zzq(text, firstValue, secondValue, flag);
            }
            case 1:{
                int end = com.google.firebase.b.N(parcel);
                String text = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = com.google.firebase.b.i(parcel, header);
                    } else if (fieldId == 2) {
                        binder = com.google.firebase.b.D(parcel, header);
                    } else if (fieldId == 3) {
                        firstFlag = com.google.firebase.b.C(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        secondFlag = com.google.firebase.b.C(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments follow field order 1 to 4. The binder from field 2 stays null when
                // that field is absent.
                return new zzs(text, binder, firstFlag, secondFlag);
            }
            case 2:{
                int end = com.google.firebase.b.N(parcel);
                String name = null;
                int id = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            com.google.firebase.b.K(parcel, header);
                        } else {
                            name = com.google.firebase.b.i(parcel, header);
                        }
                    } else {
                        id = com.google.firebase.b.E(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Field 1 is the int and field 2 the string, yet the branches test 1 last, so the
                // nesting order says nothing about the constructor order.
                return new ClientIdentity(id, name);
            }
            case 3:{
                int end = com.google.firebase.b.N(parcel);
                int value = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            com.google.firebase.b.K(parcel, header);
                        } else {
                            // The list is built with MethodInvocation.CREATOR and stays null when
                            // field 2 is absent.
                            invocations = com.google.firebase.b.l(parcel, header, MethodInvocation.CREATOR);
                        }
                    } else {
                        value = com.google.firebase.b.E(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new TelemetryData(value, invocations);
            }
            case 4:{
                int end = com.google.firebase.b.N(parcel);
                long secondLong = 0;
                int firstValue = 0;
                int secondValue = 0;
                int thirdValue = 0;
                long firstLong = 0;
                String firstText = null;
                String secondText = null;
                int fourthValue = 0;
                // Unlike the other ints in this case, fifthValue defaults to -1, so a parcel
                // without field 9 gives -1 rather than 0.
                int fifthValue = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 2:
                            secondValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 3:
                            thirdValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 4:
                            firstLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case 5:
                            secondLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case 6:
                            firstText = com.google.firebase.b.i(parcel, header);
                            break;
                        case 7:
                            secondText = com.google.firebase.b.i(parcel, header);
                            break;
                        // Ids 8 and 9 appear as the character literals '\b' and '\t'. They are
                        // still just the numbers 8 and 9.
                        case '\b':
                            fourthValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case '\t':
                            fifthValue = com.google.firebase.b.E(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments follow field order 1 to 9. firstLong is field 4 and secondLong field
                // 5, even though secondLong is declared first.
                return new MethodInvocation(firstValue, secondValue, thirdValue, firstLong, secondLong, firstText, secondText, fourthValue, fifthValue);
            }
            case 5:{
                int end = com.google.firebase.b.N(parcel);
                int firstValue = 0;
                int secondValue = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstValue = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) com.google.firebase.b.h(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        secondValue = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) com.google.firebase.b.h(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Both account fields use h with their own CREATOR and stay null when absent. The
                // ints from fields 1 and 3 default to 0.
                return new zat(firstValue, account, secondValue, googleSignInAccount);
            }
            case 6:{
                int end = com.google.firebase.b.N(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                int value = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        value = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 2) {
                        binder = com.google.firebase.b.D(parcel, header);
                    } else if (fieldId == 3) {
                        // A nested ConnectionResult read through its own CREATOR. It stays null if
                        // field 3 is missing.
                        connectionResult = (ConnectionResult) com.google.firebase.b.h(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        firstFlag = com.google.firebase.b.C(parcel, header);
                    } else if (fieldId != 5) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        secondFlag = com.google.firebase.b.C(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments follow field order 1 to 5.
                return new zav(value, binder, connectionResult, firstFlag, secondFlag);
            }
            case 7:{
                int end = com.google.firebase.b.N(parcel);
                int firstValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondValue = 0;
                int thirdValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstFlag = com.google.firebase.b.C(parcel, header);
                    } else if (fieldId == 2) {
                        firstValue = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = com.google.firebase.b.C(parcel, header);
                    } else if (fieldId == 4) {
                        secondValue = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 5) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        thirdValue = com.google.firebase.b.E(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new RootTelemetryConfiguration(firstFlag, firstValue, secondFlag, secondValue, thirdValue);
            }
            case 8:{
                int end = com.google.firebase.b.N(parcel);
                int value = 0;
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = com.google.firebase.b.f(parcel, header);
                    } else if (fieldId == 2) {
                        features = (Feature[]) com.google.firebase.b.k(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        value = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) com.google.firebase.b.h(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Unlike every other case, this object is made with the no-argument constructor
                // and then has its four fields assigned one by one from the locals read above.
                zzk info = new zzk();
                info.a_3 = bundle;
                info.b = features;
                info.c = value;
                info.d = connectionTelemetryConfiguration;
                return info;
            }
            case 9:{
                int end = com.google.firebase.b.N(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int[] firstArray = null;
                int[] secondArray = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) com.google.firebase.b.h(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            firstFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 3:
                            secondFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 4:
                            // Int arrays are read inline rather than through a helper. G supplies
                            // a length and the position after it is saved, and a zero length
                            // leaves the array null.
                            int length = com.google.firebase.b.G(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (length == 0) {
                                firstArray = null;
                                break;
                            } else {
                                firstArray = parcel.createIntArray();
                                // Jumps to the saved position plus the length whatever
                                // createIntArray consumed. For example, a length of 12 from
                                // position 100 resumes at 112, keeping the loop aligned with the
                                // next header.
                                parcel.setDataPosition(dataPosition + length);
                                break;
                            }
                        case 5:
                            value = com.google.firebase.b.E(parcel, header);
                            break;
                        case 6:
                            // Field 6 repeats the field 4 pattern for the second array: a zero
                            // length gives null, otherwise the array is read and the position is
                            // set past the field.
                            int secondLength = com.google.firebase.b.G(parcel, header);
                            int secondDataPosition = parcel.dataPosition();
                            if (secondLength == 0) {
                                secondArray = null;
                                break;
                            } else {
                                secondArray = parcel.createIntArray();
                                parcel.setDataPosition(secondDataPosition + secondLength);
                                break;
                            }
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments follow field order 1 to 6. value from field 5 sits between the two
                // arrays.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, firstFlag, secondFlag, firstArray, value, secondArray);
            }
            case 10:{
                int end = com.google.firebase.b.N(parcel);
                int thirdValue = 0;
                int firstValue = 0;
                int secondValue = 0;
                // Scopes default to the static GetServiceRequest.o_2 rather than null, so a parcel
                // without field 6 passes that shared value to the constructor.
                Scope[] scopes = GetServiceRequest.o_2;
                // The bundle defaults to a fresh empty Bundle, so it is only replaced when field 7
                // is present.
                Bundle bundle = new Bundle();
                // Both feature arrays start from the same static GetServiceRequest.p. Field 10
                // replaces firstFeatures and field 11 replaces secondFeatures independently.
                Feature[] secondFeatures = GetServiceRequest.p;
                // When neither field 10 nor field 11 is present, both constructor arguments refer
                // to the same array object.
                Feature[] firstFeatures = secondFeatures;
                String firstText = null;
                IBinder binder = null;
                Account account = null;
                String secondText = null;
                boolean firstFlag = false;
                int fourthValue = 0;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 2:
                            secondValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 3:
                            thirdValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 4:
                            firstText = com.google.firebase.b.i(parcel, header);
                            break;
                        case 5:
                            binder = com.google.firebase.b.D(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) com.google.firebase.b.k(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = com.google.firebase.b.f(parcel, header);
                            break;
                        case '\b':
                            account = (Account) com.google.firebase.b.h(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            firstFeatures = (Feature[]) com.google.firebase.b.k(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            secondFeatures = (Feature[]) com.google.firebase.b.k(parcel, header, Feature.CREATOR);
                            break;
                        case '\f':
                            firstFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case '\r':
                            fourthValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 14:
                            secondFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 15:
                            secondText = com.google.firebase.b.i(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The ids read here match those writeServiceRequest emits: 1 to 3 for ints, 4 and
                // 15 for strings, 5 for the binder, 6 to 8 for scopes, bundle and account, 10 and
                // 11 for features, 12 to 14 for flags and an int.
                return new GetServiceRequest(firstValue, secondValue, thirdValue, firstText, binder, scopes, bundle, account, firstFeatures, secondFeatures, firstFlag, fourthValue, secondFlag, secondText);
            }
            case 11:{
                int end = com.google.firebase.b.N(parcel);
                // With field 1 absent the long stays Long.MAX_VALUE, not 0. Field 4 is not listed
                // and goes to K.
                long longValue = Long.MAX_VALUE;
                boolean flag = false;
                zze extra = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        longValue = com.google.firebase.b.F(parcel, header);
                    } else if (fieldId == 2) {
                        value = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 3) {
                        flag = com.google.firebase.b.C(parcel, header);
                    } else if (fieldId != 5) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        extra = (zze) com.google.firebase.b.h(parcel, header, zze.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments are field 1, field 2, field 3 and then field 5, matching the branch
                // order.
                return new LastLocationRequest(longValue, value, flag, extra);
            }
            case 12:{
                int end = com.google.firebase.b.N(parcel);
                long longValue = 0;
                // Defaults when absent: field 4 gives 1000, and fields 1 and 2 give 1 each. Note
                // that the constructor takes field 4's value first.
                int firstValue = 1000;
                int secondValue = 1;
                int thirdValue = 1;
                zzal[] entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            secondValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 2:
                            thirdValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 3:
                            longValue = com.google.firebase.b.F(parcel, header);
                            break;
                        case 4:
                            firstValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 5:
                            entries = (zzal[]) com.google.firebase.b.k(parcel, header, zzal.CREATOR);
                            break;
                        case 6:
                            // read and discarded
                            com.google.firebase.b.C(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments are field 4, field 1, field 2, field 3 and then field 5. Field 6 does
                // not reach the object.
                return new LocationAvailability(firstValue, secondValue, thirdValue, longValue, entries);
            }
            case 13:{
                int end = com.google.firebase.b.N(parcel);
                // This case sets many non-zero defaults. If a parcel carries only field 1, every
                // other argument keeps the value set here, for example 3600000 for field 2 and
                // Long.MAX_VALUE for fields 5 and 10.
                long sixthLong = -1;
                zze extra = null;
                long fourthLong = Long.MAX_VALUE;
                long fifthLong = Long.MAX_VALUE;
                long thirdLong = 0;
                long secondLong = 600000;
                long firstLong = 3600000;
                // Field 1 defaults to 102 and field 6 to Integer.MAX_VALUE. Ids 4 and 14 are not
                // listed, so they reach K.
                int firstValue = 102;
                int secondValue = Integer.MAX_VALUE;
                float floatValue = 0.0f;
                int thirdValue = 0;
                int fourthValue = 0;
                // Starts as a new empty WorkSource, so the constructor receives a non-null value
                // unless field 16 replaces it.
                WorkSource workSource = new WorkSource();
                boolean flag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 2:
                            firstLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case 3:
                            secondLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case 5:
                            fourthLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case 6:
                            secondValue = com.google.firebase.b.E(parcel, header);
                            break;
                        // The float field is handled inline. R is called with the header and 4,
                        // and readFloat then reads the value directly from the parcel.
                        case 7:
                            com.google.firebase.b.R(parcel, header, 4);
                            floatValue = parcel.readFloat();
                            break;
                        case '\b':
                            thirdLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case '\t':
                            flag = com.google.firebase.b.C(parcel, header);
                            break;
                        case '\n':
                            fifthLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case 11:
                            sixthLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case '\f':
                            thirdValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case '\r':
                            fourthValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 15:
                            secondFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 16:
                            workSource = (WorkSource) com.google.firebase.b.h(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            extra = (zze) com.google.firebase.b.h(parcel, header, zze.CREATOR);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The constructor order mixes fields: 1, 2, 3, 8, 5, 10, 6, 7, 9, 11, 12, 13, 15,
                // 16, 17. Moving an argument silently swaps values of the same type.
                return new LocationRequest(firstValue, firstLong, secondLong, thirdLong, fourthLong, fifthLong, secondValue, floatValue, flag, sixthLong, thirdValue, fourthValue, secondFlag, workSource, extra);
            }
            case 14:{
                int end = com.google.firebase.b.N(parcel);
                // Starts from the static LocationResult.b, which the constructor receives
                // unchanged when field 1 is absent.
                List list = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        list = com.google.firebase.b.l(parcel, header, Location.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                return new LocationResult(list);
            }
            case 15:{
                int end = com.google.firebase.b.N(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                // The request list is read with LocationRequest.CREATOR and stays null when field
                // 1 is absent.
                ArrayList requests = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        requests = com.google.firebase.b.l(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId == 2) {
                        firstFlag = com.google.firebase.b.C(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        secondFlag = com.google.firebase.b.C(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments follow field order 1 to 3.
                return new LocationSettingsRequest(requests, firstFlag, secondFlag);
            }
            case 16:{
                int end = com.google.firebase.b.N(parcel);
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = (Status) com.google.firebase.b.h(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        locationSettingsStates = (LocationSettingsStates) com.google.firebase.b.h(parcel, header, LocationSettingsStates.CREATOR);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Both nested objects are read with their own CREATOR, and either is null if its
                // field is missing.
                return new LocationSettingsResult(status, locationSettingsStates);
            }
            case 17:{
                int end = com.google.firebase.b.N(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 2:
                            secondFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 3:
                            thirdFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 4:
                            fourthFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 5:
                            fifthFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 6:
                            sixthFlag = com.google.firebase.b.C(parcel, header);
                            break;
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // The six booleans map to fields 1 to 6 in order, and each defaults to false.
                return new LocationSettingsStates(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
            }
            case 18:{
                int end = com.google.firebase.b.N(parcel);
                // Defaults: ints 1 for fields 1 and 2, longs -1 for fields 3 and 4. A parcel with
                // no fields builds the object from 1, 1, -1, -1.
                long secondLong = -1;
                long firstLong = -1;
                int secondValue = 1;
                int firstValue = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstValue = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 2) {
                        secondValue = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId == 3) {
                        firstLong = com.google.firebase.b.F(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        secondLong = com.google.firebase.b.F(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments follow field order 1 to 4.
                return new zzal(firstValue, secondValue, firstLong, secondLong);
            }
            case 19:{
                int end = com.google.firebase.b.N(parcel);
                long firstLong = Long.MAX_VALUE;
                long secondLong = Long.MAX_VALUE;
                zze extra = null;
                WorkSource workSource = new WorkSource();
                int firstValue = 0;
                int thirdValue = 0;
                // Field 3 defaults to 102 and fields 1 and 4 to Long.MAX_VALUE. The WorkSource
                // starts empty and non-null.
                int secondValue = 102;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case 2:
                            firstValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 3:
                            secondValue = com.google.firebase.b.E(parcel, header);
                            break;
                        case 4:
                            secondLong = com.google.firebase.b.F(parcel, header);
                            break;
                        case 5:
                            flag = com.google.firebase.b.C(parcel, header);
                            break;
                        case 6:
                            workSource = (WorkSource) com.google.firebase.b.h(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            thirdValue = com.google.firebase.b.E(parcel, header);
                            break;
                        // Field 8 shares the default branch, so it is passed to K like any unknown
                        // id. The branch for field 9 comes after default in the source but is
                        // still matched normally.
                        case '\b':
                        default:
                            com.google.firebase.b.K(parcel, header);
                            break;
                        case '\t':
                            extra = (zze) com.google.firebase.b.h(parcel, header, zze.CREATOR);
                            break;
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments take fields 1, 2, 3, 4, 5, 7, 6 and 9, in that order. The WorkSource
                // from field 6 comes after the int from field 7.
                return new CurrentLocationRequest(firstLong, firstValue, secondValue, secondLong, flag, thirdValue, workSource, extra);
            }
            // Handles every type value outside 0 to 19, matching the default of newArray.
            default:{
                int end = com.google.firebase.b.N(parcel);
                int value = 0;
                ArrayList entries = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        entries = com.google.firebase.b.l(parcel, header, zzek.CREATOR);
                    } else if (fieldId == 2) {
                        value = com.google.firebase.b.E(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.firebase.b.K(parcel, header);
                    } else {
                        text = com.google.firebase.b.i(parcel, header);
                    }
                }
                com.google.firebase.b.n(parcel, end);
                // Arguments take field 2, field 4 and then field 1. Field 3 is not listed, and
                // entries stays null when field 1 is absent.
                return new GeofencingRequest(value, text, entries);
            }
        }
    }
}
