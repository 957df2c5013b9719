/*
 * Builds many unrelated Parcelable types from one Parcelable.Creator class, choosing the type by
 * the byte given to the constructor, and writes GetServiceRequest back out through a static
 * helper. createFromParcel and newArray each switch on that same byte, so a creator made with a
 * given value builds and allocates arrays of one type, and any byte outside 0 to 27 selects
 * PrewarmRequest in both. Most cases decode a tagged layout: MathKt.validateObjectHeader gives an
 * end position, a loop reads one header int per field, dispatches on its low 16 bits, skips
 * unknown ids and stops at end, and the values collected, left at their defaults when a field is
 * absent, go to the type's constructor. A few cases read fixed-order fields directly or hand the
 * whole parcel to the type's own constructor. The static zza writes fields 1 to 8 and 10 to 15 of
 * a GetServiceRequest, the same ids that case 22 of createFromParcel consumes.
 */
package com.google.android.gms.appset;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.startup.StartupException;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;
import com.google.android.play.core.hsdp.protocol.PrewarmRequest;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.math.MathKt;

public final class zzd implements Parcelable.Creator {
    // Selects which parcelable type this shared creator builds.
    public final byte $r8$classId;

    /**
     * Stores the selector that both newArray and createFromParcel switch on; 0 to 27 pick the
     * types listed in their cases and any other byte, negative ones included, falls to their
     * default branch and picks PrewarmRequest. The field is final, so one creator instance never
     * changes the type it produces.
     */
    public zzd(byte type) {
        this.$r8$classId = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates an array of length i for the selected type, every slot starting null as all
        // Java object arrays do. The case numbers here must stay in step with those in
        // createFromParcel so that a creator's arrays hold the objects it builds. A negative i
        // makes the allocation throw NegativeArraySizeException.
        switch (this.$r8$classId) {
            case 0: return new zzc[i];
            case 1: return new ActivityResult[i];
            case 2: return new IntentSenderRequest[i];
            case 3: return new ParcelImpl[i];
            case 4: return new AdManagerAdViewOptions[i];
            case 5: return new PublisherAdViewOptions[i];
            case 6: return new zza[i];
            case 7: return new com.google.android.gms.ads.internal.overlay.zzc[i];
            case 8: return new AdOverlayInfoParcel[i];
            case 9: return new VersionInfoParcel[i];
            case 10: return new zzba[i];
            case 11: return new zzl[i];
            case 12: return new GoogleSignInAccount[i];
            case 13: return new Scope[i];
            case 14: return new Status[i];
            case 15: return new TelemetryData[i];
            case 16: return new MethodInvocation[i];
            case 17: return new zat[i];
            case 18: return new zav[i];
            case 19: return new RootTelemetryConfiguration[i];
            case 20: return new zzj[i];
            case 21: return new ConnectionTelemetryConfiguration[i];
            case 22: return new GetServiceRequest[i];
            case 23: return new ConnectionResult[i];
            case 24: return new Feature[i];
            case 25: return new zaa[i];
            case 26: return new zag[i];
            case 27: return new zak[i];
            default: return new PrewarmRequest[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These two locals are shared across cases: case 26 uses arrayList as its string list and
        // cases 17 and 25 use i as an int field. Their starting values of null and 0 are therefore
        // what those types receive when the matching field id is absent from the parcel.
        ArrayList arrayList = null;
        int i = 0;
        switch (this.$r8$classId) {
            case 0:
                // Reads the object header and returns the position where this object's fields end;
                // the loop below consumes fields until dataPosition reaches or passes that bound,
                // so an object with no fields skips the loop and builds from defaults.
                int end = MathKt.validateObjectHeader(parcel);
                String str2 = null;
                int i2 = 0;
                while (parcel.dataPosition() < end) {
                    // Each field begins with a header int; casting it to char keeps only its low
                    // 16 bits, and that value picks the field, so a header of 0x00040002 selects
                    // id 2. The full header still goes to each reader call, and elsewhere in this
                    // method MathKt.readSize derives a field size from it.
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        str2 = MathKt.createString(parcel, readInt);
                    } else if (c != 2) {
                        // Any id other than 1 and 2 is skipped rather than rejected, so parcels
                        // carrying extra fields still decode here; a repeated id simply overwrites
                        // the value read earlier.
                        MathKt.skipUnknownField(parcel, readInt);
                    } else {
                        i2 = MathKt.readInt(parcel, readInt);
                    }
                }
                // Every tagged case calls this with its end bound after the loop exits and before
                // building its object, so no object is constructed until this call returns.
                MathKt.ensureAtEnd(parcel, end);
                // Missing fields keep their starting values here: an absent id 1 gives a null
                // string and an absent id 2 gives 0.
                return new zzc(str2, i2);
            case 1:
                // Calling getClass on the parcel throws NullPointerException for a null parcel
                // before any read takes place.
                parcel.getClass();
                // This layout has no field headers and no end bound, so the reads must follow the
                // writer's order exactly; the result code is the first int.
                int resultCode = parcel.readInt();
                // A nonzero flag int means an Intent follows and is built by Intent.CREATOR; a
                // flag of 0 gives a null Intent and no further bytes are read.
                return new ActivityResult(parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null, resultCode);
            case 2:
                parcel.getClass();
                // Reads the IntentSender with its own class loader; the getClass call on the next
                // line throws NullPointerException if the parcel held null, so a missing sender
                // fails here instead of later.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                readParcelable.getClass();
                // Java evaluates constructor arguments left to right, so the parcel is read in
                // order: the sender above, then a nullable Intent, then two ints. Swapping the two
                // readInt arguments would swap which bytes each constructor slot receives.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 3:
                // This case reads nothing itself and passes the parcel unchanged to the ParcelImpl
                // constructor, leaving the layout to that type.
                return new ParcelImpl(parcel);
            case 4:
                int end2 = MathKt.validateObjectHeader(parcel);
                boolean z3 = false;
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    // Only id 1 is kept, read as a boolean; every other id is skipped, so an
                    // object with no fields yields false.
                    if (((char) readInt2) != 1) {
                        MathKt.skipUnknownField(parcel, readInt2);
                    } else {
                        z3 = MathKt.readBoolean(parcel, readInt2);
                    }
                }
                MathKt.ensureAtEnd(parcel, end2);
                return new AdManagerAdViewOptions(z3);
            case 5:
                int end3 = MathKt.validateObjectHeader(parcel);
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                boolean z4 = false;
                while (parcel.dataPosition() < end3) {
                    int readInt3 = parcel.readInt();
                    char c2 = (char) readInt3;
                    // Id 1 is a boolean and ids 2 and 3 are binders; either binder stays null when
                    // its id is absent, and the constructor receives the three values in id order.
                    if (c2 == 1) {
                        z4 = MathKt.readBoolean(parcel, readInt3);
                    } else if (c2 == 2) {
                        iBinder = MathKt.readIBinder(parcel, readInt3);
                    } else if (c2 != 3) {
                        MathKt.skipUnknownField(parcel, readInt3);
                    } else {
                        iBinder2 = MathKt.readIBinder(parcel, readInt3);
                    }
                }
                MathKt.ensureAtEnd(parcel, end3);
                return new PublisherAdViewOptions(z4, iBinder, iBinder2);
            case 6:
                int end4 = MathKt.validateObjectHeader(parcel);
                String str3 = null;
                String str4 = null;
                String str5 = null;
                while (parcel.dataPosition() < end4) {
                    int readInt4 = parcel.readInt();
                    char c3 = (char) readInt4;
                    // The three strings come from ids 1, 2 and 3 and reach the constructor in that
                    // order; any absent one stays null, and id 3 lands in the final else because
                    // every other id was already tested.
                    if (c3 == 1) {
                        str3 = MathKt.createString(parcel, readInt4);
                    } else if (c3 == 2) {
                        str4 = MathKt.createString(parcel, readInt4);
                    } else if (c3 != 3) {
                        MathKt.skipUnknownField(parcel, readInt4);
                    } else {
                        str5 = MathKt.createString(parcel, readInt4);
                    }
                }
                MathKt.ensureAtEnd(parcel, end4);
                return new zza(str3, str4, str5);
            case 7:
                int end5 = MathKt.validateObjectHeader(parcel);
                boolean z5 = false;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                Intent intent = null;
                IBinder iBinder3 = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end5) {
                    int readInt5 = parcel.readInt();
                    // Ids 2 to 12 are read; id 1 and anything above 12 fall to the default branch
                    // and are skipped. Id 9 is an Intent built with Intent.CREATOR and id 12 is a
                    // Bundle.
                    switch ((char) readInt5) {
                        case 2:
                            str6 = MathKt.createString(parcel, readInt5);
                            break;
                        case 3:
                            str7 = MathKt.createString(parcel, readInt5);
                            break;
                        case 4:
                            str8 = MathKt.createString(parcel, readInt5);
                            break;
                        case 5:
                            str9 = MathKt.createString(parcel, readInt5);
                            break;
                        case 6:
                            str10 = MathKt.createString(parcel, readInt5);
                            break;
                        case 7:
                            str11 = MathKt.createString(parcel, readInt5);
                            break;
                        case 8:
                            str12 = MathKt.createString(parcel, readInt5);
                            break;
                        case 9:
                            intent = (Intent) MathKt.createParcelable(parcel, readInt5, Intent.CREATOR);
                            break;
                        case 10:
                            iBinder3 = MathKt.readIBinder(parcel, readInt5);
                            break;
                        case 11:
                            z5 = MathKt.readBoolean(parcel, readInt5);
                            break;
                        case 12:
                            bundle = MathKt.createBundle(parcel, readInt5);
                            break;
                        default:
                            MathKt.skipUnknownField(parcel, readInt5);
                            break;
                    }
                }
                MathKt.ensureAtEnd(parcel, end5);
                // Arguments follow id order 2 through 12, so a missing id leaves its slot null, or
                // false for the boolean from id 11.
                return new com.google.android.gms.ads.internal.overlay.zzc(str6, str7, str8, str9, str10, str11, str12, intent, iBinder3, z5, bundle);
            case 8:
                int end6 = MathKt.validateObjectHeader(parcel);
                // Each local below starts at the value the constructor receives when its id is
                // absent: null for objects, false for booleans, 0 for the ints and 0 for the long.
                com.google.android.gms.ads.internal.overlay.zzc overlayInfoHeader = null;
                IBinder iBinder4 = null;
                IBinder iBinder5 = null;
                IBinder iBinder6 = null;
                IBinder iBinder7 = null;
                String str13 = null;
                String str14 = null;
                IBinder iBinder8 = null;
                String str15 = null;
                VersionInfoParcel versionInfoParcel = null;
                String str16 = null;
                zzl adSettingsParcel = null;
                IBinder iBinder9 = null;
                String str17 = null;
                String str18 = null;
                String str19 = null;
                IBinder iBinder10 = null;
                IBinder iBinder11 = null;
                IBinder iBinder12 = null;
                boolean z6 = false;
                int i3 = 0;
                int i4 = 0;
                boolean z7 = false;
                long j = 0;
                while (parcel.dataPosition() < end6) {
                    int readInt6 = parcel.readInt();
                    // Handled ids are 2 to 14, 16 to 19 and 24 to 30; id 1, 15, 20 to 23 and
                    // anything above 30 fall to the default branch and are skipped without error.
                    switch ((char) readInt6) {
                        case 2:
                            // Ids 2, 14 and 17 each read an embedded object through that type's
                            // CREATOR, so their bytes follow whatever layout that creator expects;
                            // the result is cast back to the field's type.
                            overlayInfoHeader = (com.google.android.gms.ads.internal.overlay.zzc) MathKt.createParcelable(parcel, readInt6, com.google.android.gms.ads.internal.overlay.zzc.CREATOR);
                            break;
                        case 3:
                            iBinder4 = MathKt.readIBinder(parcel, readInt6);
                            break;
                        case 4:
                            iBinder5 = MathKt.readIBinder(parcel, readInt6);
                            break;
                        case 5:
                            iBinder6 = MathKt.readIBinder(parcel, readInt6);
                            break;
                        case 6:
                            iBinder7 = MathKt.readIBinder(parcel, readInt6);
                            break;
                        case 7:
                            str13 = MathKt.createString(parcel, readInt6);
                            break;
                        case 8:
                            z6 = MathKt.readBoolean(parcel, readInt6);
                            break;
                        case 9:
                            str14 = MathKt.createString(parcel, readInt6);
                            break;
                        case 10:
                            iBinder8 = MathKt.readIBinder(parcel, readInt6);
                            break;
                        case 11:
                            i3 = MathKt.readInt(parcel, readInt6);
                            break;
                        case 12:
                            i4 = MathKt.readInt(parcel, readInt6);
                            break;
                        case 13:
                            str15 = MathKt.createString(parcel, readInt6);
                            break;
                        case 14:
                            versionInfoParcel = (VersionInfoParcel) MathKt.createParcelable(parcel, readInt6, VersionInfoParcel.CREATOR);
                            break;
                        case 16:
                            str16 = MathKt.createString(parcel, readInt6);
                            break;
                        case 17:
                            adSettingsParcel = (zzl) MathKt.createParcelable(parcel, readInt6, zzl.CREATOR);
                            break;
                        case 18:
                            iBinder9 = MathKt.readIBinder(parcel, readInt6);
                            break;
                        case 19:
                            str17 = MathKt.createString(parcel, readInt6);
                            break;
                        case 24:
                            str18 = MathKt.createString(parcel, readInt6);
                            break;
                        case 25:
                            str19 = MathKt.createString(parcel, readInt6);
                            break;
                        case 26:
                            iBinder10 = MathKt.readIBinder(parcel, readInt6);
                            break;
                        case 27:
                            iBinder11 = MathKt.readIBinder(parcel, readInt6);
                            break;
                        case 28:
                            iBinder12 = MathKt.readIBinder(parcel, readInt6);
                            break;
                        case 29:
                            z7 = MathKt.readBoolean(parcel, readInt6);
                            break;
                        case 30:
                            // Id 30 is the only long in this object; j stays 0 when it is absent.
                            j = MathKt.readLong(parcel, readInt6);
                            break;
                        default:
                            MathKt.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                MathKt.ensureAtEnd(parcel, end6);
                // Twenty-four values go to the constructor in ascending id order, so a new field's
                // argument position follows its id in the same way.
                return new AdOverlayInfoParcel(overlayInfoHeader, iBinder4, iBinder5, iBinder6, iBinder7, str13, z6, str14, iBinder8, i3, i4, str15, versionInfoParcel, str16, adSettingsParcel, iBinder9, str17, str18, str19, iBinder10, iBinder11, iBinder12, z7, j);
            case 9:
                int end7 = MathKt.validateObjectHeader(parcel);
                String str20 = null;
                int i5 = 0;
                int i6 = 0;
                boolean z8 = false;
                boolean z9 = false;
                while (parcel.dataPosition() < end7) {
                    int readInt7 = parcel.readInt();
                    char c4 = (char) readInt7;
                    // Id 1 is not read here and is skipped; ids 2 to 6 give a string, two ints and
                    // two booleans, passed to the constructor in that same order.
                    if (c4 == 2) {
                        str20 = MathKt.createString(parcel, readInt7);
                    } else if (c4 == 3) {
                        i5 = MathKt.readInt(parcel, readInt7);
                    } else if (c4 == 4) {
                        i6 = MathKt.readInt(parcel, readInt7);
                    } else if (c4 == 5) {
                        z8 = MathKt.readBoolean(parcel, readInt7);
                    } else if (c4 != 6) {
                        MathKt.skipUnknownField(parcel, readInt7);
                    } else {
                        z9 = MathKt.readBoolean(parcel, readInt7);
                    }
                }
                MathKt.ensureAtEnd(parcel, end7);
                return new VersionInfoParcel(str20, i5, i6, z8, z9);
            case 10:
                int end8 = MathKt.validateObjectHeader(parcel);
                String str21 = null;
                int i7 = 0;
                while (parcel.dataPosition() < end8) {
                    int readInt8 = parcel.readInt();
                    char c5 = (char) readInt8;
                    // Same shape as case 0: id 1 is a string, id 2 an int, and they default to
                    // null and 0.
                    if (c5 == 1) {
                        str21 = MathKt.createString(parcel, readInt8);
                    } else if (c5 != 2) {
                        MathKt.skipUnknownField(parcel, readInt8);
                    } else {
                        i7 = MathKt.readInt(parcel, readInt8);
                    }
                }
                MathKt.ensureAtEnd(parcel, end8);
                return new zzba(str21, i7);
            case 11:
                int end9 = MathKt.validateObjectHeader(parcel);
                String str22 = null;
                boolean z10 = false;
                boolean z11 = false;
                boolean z12 = false;
                float f = 0.0f;
                int i8 = 0;
                boolean z13 = false;
                boolean z14 = false;
                boolean z15 = false;
                while (parcel.dataPosition() < end9) {
                    int readInt9 = parcel.readInt();
                    switch ((char) readInt9) {
                        case 2:
                            z10 = MathKt.readBoolean(parcel, readInt9);
                            break;
                        case 3:
                            z11 = MathKt.readBoolean(parcel, readInt9);
                            break;
                        case 4:
                            str22 = MathKt.createString(parcel, readInt9);
                            break;
                        case 5:
                            z12 = MathKt.readBoolean(parcel, readInt9);
                            break;
                        case 6:
                            // Id 6 is the only float: MathKt.zza runs with the header and the
                            // width 4 before readFloat takes the next 4 bytes directly, and f
                            // stays 0.0f when the id is absent.
                            MathKt.zza(parcel, readInt9, 4);
                            f = parcel.readFloat();
                            break;
                        case 7:
                            i8 = MathKt.readInt(parcel, readInt9);
                            break;
                        case 8:
                            z13 = MathKt.readBoolean(parcel, readInt9);
                            break;
                        case 9:
                            z14 = MathKt.readBoolean(parcel, readInt9);
                            break;
                        case 10:
                            z15 = MathKt.readBoolean(parcel, readInt9);
                            break;
                        default:
                            MathKt.skipUnknownField(parcel, readInt9);
                            break;
                    }
                }
                MathKt.ensureAtEnd(parcel, end9);
                // The nine arguments follow id order 2 to 10; the string from id 4 sits third,
                // between the booleans from ids 3 and 5.
                return new zzl(z10, z11, str22, z12, f, i8, z13, z14, z15);
            case 12:
                int end10 = MathKt.validateObjectHeader(parcel);
                ArrayList arrayList3 = null;
                String str23 = null;
                String str24 = null;
                String str25 = null;
                String str26 = null;
                String str27 = null;
                Uri uri = null;
                String str28 = null;
                String str29 = null;
                String str30 = null;
                long j2 = 0;
                int i9 = 0;
                while (parcel.dataPosition() < end10) {
                    int readInt10 = parcel.readInt();
                    // Ids 1 to 12 map one to one onto the twelve constructor arguments, with id 6
                    // decoded through Uri.CREATOR and id 8 read as a long.
                    switch ((char) readInt10) {
                        case 1:
                            i9 = MathKt.readInt(parcel, readInt10);
                            break;
                        case 2:
                            str23 = MathKt.createString(parcel, readInt10);
                            break;
                        case 3:
                            str24 = MathKt.createString(parcel, readInt10);
                            break;
                        case 4:
                            str25 = MathKt.createString(parcel, readInt10);
                            break;
                        case 5:
                            str26 = MathKt.createString(parcel, readInt10);
                            break;
                        case 6:
                            uri = (Uri) MathKt.createParcelable(parcel, readInt10, Uri.CREATOR);
                            break;
                        case 7:
                            str27 = MathKt.createString(parcel, readInt10);
                            break;
                        case 8:
                            j2 = MathKt.readLong(parcel, readInt10);
                            break;
                        case 9:
                            str28 = MathKt.createString(parcel, readInt10);
                            break;
                        case 10:
                            // The Scope list field is sized from its header; a size of 0 gives a
                            // null list rather than an empty one.
                            int readSize4 = MathKt.readSize(parcel, readInt10);
                            int dataPosition3 = parcel.dataPosition();
                            if (readSize4 == 0) {
                                arrayList3 = null;
                                break;
                            } else {
                                arrayList3 = parcel.createTypedArrayList(Scope.CREATOR);
                                // The position is set to the field start plus its size, so the
                                // next header is read from the field's end however many bytes the
                                // list read consumed; for example a 40-byte field starting at 100
                                // leaves the position at 140.
                                parcel.setDataPosition(dataPosition3 + readSize4);
                                break;
                            }
                        case 11:
                            str29 = MathKt.createString(parcel, readInt10);
                            break;
                        case 12:
                            str30 = MathKt.createString(parcel, readInt10);
                            break;
                        default:
                            MathKt.skipUnknownField(parcel, readInt10);
                            break;
                    }
                }
                MathKt.ensureAtEnd(parcel, end10);
                // The Scope list from id 10 becomes the tenth argument; an absent id 10 and a
                // size-0 field both give null there.
                return new GoogleSignInAccount(i9, str23, str24, str25, str26, uri, str27, j2, str28, arrayList3, str29, str30);
            case 13:
                int end11 = MathKt.validateObjectHeader(parcel);
                int i10 = 0;
                String str31 = null;
                while (parcel.dataPosition() < end11) {
                    int readInt11 = parcel.readInt();
                    char c6 = (char) readInt11;
                    // The int from id 1 is passed second to the Scope constructor, after the
                    // string from id 2, so the argument order differs from the id order here.
                    if (c6 == 1) {
                        i10 = MathKt.readInt(parcel, readInt11);
                    } else if (c6 != 2) {
                        MathKt.skipUnknownField(parcel, readInt11);
                    } else {
                        str31 = MathKt.createString(parcel, readInt11);
                    }
                }
                MathKt.ensureAtEnd(parcel, end11);
                return new Scope(str31, i10);
            case 14:
                int end12 = MathKt.validateObjectHeader(parcel);
                int i11 = 0;
                String str32 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end12) {
                    int readInt12 = parcel.readInt();
                    char c7 = (char) readInt12;
                    // Id 1 is an int and id 2 a string; ids 3 and 4 are a PendingIntent and a
                    // ConnectionResult, each decoded by its own CREATOR and null when absent.
                    if (c7 == 1) {
                        i11 = MathKt.readInt(parcel, readInt12);
                    } else if (c7 == 2) {
                        str32 = MathKt.createString(parcel, readInt12);
                    } else if (c7 == 3) {
                        pendingIntent = (PendingIntent) MathKt.createParcelable(parcel, readInt12, PendingIntent.CREATOR);
                    } else if (c7 != 4) {
                        MathKt.skipUnknownField(parcel, readInt12);
                    } else {
                        connectionResult = (ConnectionResult) MathKt.createParcelable(parcel, readInt12, ConnectionResult.CREATOR);
                    }
                }
                MathKt.ensureAtEnd(parcel, end12);
                return new Status(i11, str32, pendingIntent, connectionResult);
            case 15:
                int end13 = MathKt.validateObjectHeader(parcel);
                int i12 = 0;
                ArrayList arrayList4 = null;
                while (parcel.dataPosition() < end13) {
                    int readInt13 = parcel.readInt();
                    char c8 = (char) readInt13;
                    if (c8 == 1) {
                        i12 = MathKt.readInt(parcel, readInt13);
                    } else if (c8 != 2) {
                        MathKt.skipUnknownField(parcel, readInt13);
                    } else {
                        // Same size-guarded list read as the Scope list in case 12: a size of 0
                        // gives null, otherwise MethodInvocation items are built and the position
                        // jumps to the field start plus the size.
                        int readSize5 = MathKt.readSize(parcel, readInt13);
                        int dataPosition4 = parcel.dataPosition();
                        if (readSize5 == 0) {
                            arrayList4 = null;
                        } else {
                            arrayList4 = parcel.createTypedArrayList(MethodInvocation.CREATOR);
                            parcel.setDataPosition(dataPosition4 + readSize5);
                        }
                    }
                }
                MathKt.ensureAtEnd(parcel, end13);
                return new TelemetryData(i12, arrayList4);
            case 16:
                int end14 = MathKt.validateObjectHeader(parcel);
                long j3 = 0;
                long j4 = 0;
                int i13 = 0;
                int i14 = 0;
                int i15 = 0;
                // i16 starts at -1 instead of 0, so a MethodInvocation decoded without id 9
                // receives -1 for that argument.
                int i16 = -1;
                String str33 = null;
                String str34 = null;
                int i17 = 0;
                while (parcel.dataPosition() < end14) {
                    int readInt14 = parcel.readInt();
                    switch ((char) readInt14) {
                        case 1:
                            i17 = MathKt.readInt(parcel, readInt14);
                            break;
                        case 2:
                            i13 = MathKt.readInt(parcel, readInt14);
                            break;
                        case 3:
                            i14 = MathKt.readInt(parcel, readInt14);
                            break;
                        case 4:
                            j3 = MathKt.readLong(parcel, readInt14);
                            break;
                        case 5:
                            j4 = MathKt.readLong(parcel, readInt14);
                            break;
                        case 6:
                            str33 = MathKt.createString(parcel, readInt14);
                            break;
                        case 7:
                            str34 = MathKt.createString(parcel, readInt14);
                            break;
                        case 8:
                            i15 = MathKt.readInt(parcel, readInt14);
                            break;
                        case 9:
                            i16 = MathKt.readInt(parcel, readInt14);
                            break;
                        default:
                            MathKt.skipUnknownField(parcel, readInt14);
                            break;
                    }
                }
                MathKt.ensureAtEnd(parcel, end14);
                // Id 1, read into i17, is passed first; the remaining eight values follow id order
                // 2 to 9.
                return new MethodInvocation(i17, i13, i14, j3, j4, str33, str34, i15, i16);
            case 17:
                int end15 = MathKt.validateObjectHeader(parcel);
                int i18 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end15) {
                    int readInt15 = parcel.readInt();
                    char c9 = (char) readInt15;
                    if (c9 == 1) {
                        i18 = MathKt.readInt(parcel, readInt15);
                    } else if (c9 == 2) {
                        account = (Account) MathKt.createParcelable(parcel, readInt15, Account.CREATOR);
                    } else if (c9 == 3) {
                        // Id 3 is stored in the shared local i, which starts at 0, and becomes the
                        // third constructor argument.
                        i = MathKt.readInt(parcel, readInt15);
                    } else if (c9 != 4) {
                        MathKt.skipUnknownField(parcel, readInt15);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) MathKt.createParcelable(parcel, readInt15, GoogleSignInAccount.CREATOR);
                    }
                }
                MathKt.ensureAtEnd(parcel, end15);
                return new zat(i18, account, i, googleSignInAccount);
            case 18:
                int end16 = MathKt.validateObjectHeader(parcel);
                int i19 = 0;
                IBinder iBinder13 = null;
                ConnectionResult connectionResult2 = null;
                boolean z16 = false;
                boolean z17 = false;
                while (parcel.dataPosition() < end16) {
                    int readInt16 = parcel.readInt();
                    char c10 = (char) readInt16;
                    if (c10 == 1) {
                        i19 = MathKt.readInt(parcel, readInt16);
                    } else if (c10 == 2) {
                        iBinder13 = MathKt.readIBinder(parcel, readInt16);
                    } else if (c10 == 3) {
                        connectionResult2 = (ConnectionResult) MathKt.createParcelable(parcel, readInt16, ConnectionResult.CREATOR);
                    } else if (c10 == 4) {
                        z16 = MathKt.readBoolean(parcel, readInt16);
                    } else if (c10 != 5) {
                        MathKt.skipUnknownField(parcel, readInt16);
                    } else {
                        z17 = MathKt.readBoolean(parcel, readInt16);
                    }
                }
                MathKt.ensureAtEnd(parcel, end16);
                // The binder from id 2 and the ConnectionResult from id 3 stay null when absent,
                // and the two booleans from ids 4 and 5 default to false.
                return new zav(i19, iBinder13, connectionResult2, z16, z17);
            case 19:
                int end17 = MathKt.validateObjectHeader(parcel);
                int i20 = 0;
                int i21 = 0;
                int i22 = 0;
                boolean z18 = false;
                boolean z19 = false;
                while (parcel.dataPosition() < end17) {
                    int readInt17 = parcel.readInt();
                    char c11 = (char) readInt17;
                    if (c11 == 1) {
                        i20 = MathKt.readInt(parcel, readInt17);
                    } else if (c11 == 2) {
                        z18 = MathKt.readBoolean(parcel, readInt17);
                    } else if (c11 == 3) {
                        z19 = MathKt.readBoolean(parcel, readInt17);
                    } else if (c11 == 4) {
                        i21 = MathKt.readInt(parcel, readInt17);
                    } else if (c11 != 5) {
                        MathKt.skipUnknownField(parcel, readInt17);
                    } else {
                        i22 = MathKt.readInt(parcel, readInt17);
                    }
                }
                MathKt.ensureAtEnd(parcel, end17);
                // The constructor order differs from the id order: the ints from ids 1, 4 and 5
                // come first, then the booleans from ids 2 and 3.
                return new RootTelemetryConfiguration(i20, i21, i22, z18, z19);
            case 20:
                int end18 = MathKt.validateObjectHeader(parcel);
                Bundle bundle2 = null;
                Feature[] featureArr = null;
                int i23 = 0;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end18) {
                    int readInt18 = parcel.readInt();
                    char c12 = (char) readInt18;
                    if (c12 == 1) {
                        bundle2 = MathKt.createBundle(parcel, readInt18);
                    } else if (c12 == 2) {
                        // The Feature array is read by MathKt.createTypedArray with
                        // Feature.CREATOR and cast back to Feature[]; it stays null when id 2 is
                        // absent.
                        featureArr = (Feature[]) MathKt.createTypedArray(parcel, readInt18, Feature.CREATOR);
                    } else if (c12 == 3) {
                        i23 = MathKt.readInt(parcel, readInt18);
                    } else if (c12 != 4) {
                        MathKt.skipUnknownField(parcel, readInt18);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) MathKt.createParcelable(parcel, readInt18, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                MathKt.ensureAtEnd(parcel, end18);
                // Unlike the other tagged cases this one builds the object with the no-argument
                // constructor and assigns its four fields afterwards, putting the values from ids
                // 1 to 4 into zza, zzb, zzc and zzd.
                zzj connectionTelemetryHolder = new zzj();
                connectionTelemetryHolder.zza = bundle2;
                connectionTelemetryHolder.zzb = featureArr;
                connectionTelemetryHolder.zzc = i23;
                connectionTelemetryHolder.zzd = connectionTelemetryConfiguration;
                return connectionTelemetryHolder;
            case 21:
                int end19 = MathKt.validateObjectHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] iArr = null;
                int[] iArr2 = null;
                boolean z20 = false;
                boolean z21 = false;
                int i24 = 0;
                while (parcel.dataPosition() < end19) {
                    int readInt19 = parcel.readInt();
                    switch ((char) readInt19) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) MathKt.createParcelable(parcel, readInt19, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            z20 = MathKt.readBoolean(parcel, readInt19);
                            break;
                        case 3:
                            z21 = MathKt.readBoolean(parcel, readInt19);
                            break;
                        case 4:
                            int readSize = MathKt.readSize(parcel, readInt19);
                            int dataPosition = parcel.dataPosition();
                            if (readSize == 0) {
                                iArr = null;
                                break;
                            } else {
                                iArr = parcel.createIntArray();
                                // Int arrays use the same pattern as the lists: size 0 gives null,
                                // otherwise createIntArray reads the values and the position jumps
                                // to the field start plus the size, so a field starting at 60 with
                                // size 16 ends at 76.
                                parcel.setDataPosition(dataPosition + readSize);
                                break;
                            }
                        case 5:
                            i24 = MathKt.readInt(parcel, readInt19);
                            break;
                        case 6:
                            int readSize2 = MathKt.readSize(parcel, readInt19);
                            int dataPosition2 = parcel.dataPosition();
                            if (readSize2 == 0) {
                                iArr2 = null;
                                break;
                            } else {
                                iArr2 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition2 + readSize2);
                                break;
                            }
                        default:
                            MathKt.skipUnknownField(parcel, readInt19);
                            break;
                    }
                }
                MathKt.ensureAtEnd(parcel, end19);
                // Arguments run in id order: the root configuration from id 1, the booleans from
                // ids 2 and 3, the array from id 4, the int from id 5 and the array from id 6.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z20, z21, iArr, i24, iArr2);
            case 22:
                int end20 = MathKt.validateObjectHeader(parcel);
                // The Scope array and both Feature arrays start from the static arrays
                // GetServiceRequest.zza and zzb rather than null, and the Bundle starts as a new
                // empty Bundle, so these arguments are not null when ids 6, 7, 10 and 11 are
                // absent.
                Scope[] scopeArr = GetServiceRequest.zza;
                Feature[] featureArr2 = GetServiceRequest.zzb;
                Bundle bundle4 = new Bundle();
                int i25 = 0;
                int i26 = 0;
                int i27 = 0;
                String str35 = null;
                IBinder iBinder14 = null;
                Account account2 = null;
                // Both Feature locals refer to the same default array until id 10 or id 11
                // replaces one of them.
                Feature[] featureArr3 = featureArr2;
                Feature[] featureArr4 = featureArr3;
                boolean z22 = false;
                int i28 = 0;
                String str36 = null;
                boolean z23 = false;
                while (parcel.dataPosition() < end20) {
                    int readInt20 = parcel.readInt();
                    switch ((char) readInt20) {
                        case 1:
                            i25 = MathKt.readInt(parcel, readInt20);
                            break;
                        case 2:
                            i26 = MathKt.readInt(parcel, readInt20);
                            break;
                        case 3:
                            i27 = MathKt.readInt(parcel, readInt20);
                            break;
                        case 4:
                            str35 = MathKt.createString(parcel, readInt20);
                            break;
                        case 5:
                            iBinder14 = MathKt.readIBinder(parcel, readInt20);
                            break;
                        case 6:
                            scopeArr = (Scope[]) MathKt.createTypedArray(parcel, readInt20, Scope.CREATOR);
                            break;
                        case 7:
                            bundle4 = MathKt.createBundle(parcel, readInt20);
                            break;
                        case 8:
                            account2 = (Account) MathKt.createParcelable(parcel, readInt20, Account.CREATOR);
                            break;
                        // Id 9 has no reader and is skipped together with unknown ids; the zza
                        // writer below never emits id 9.
                        case 9:
                        default:
                            MathKt.skipUnknownField(parcel, readInt20);
                            break;
                        case 10:
                            featureArr3 = (Feature[]) MathKt.createTypedArray(parcel, readInt20, Feature.CREATOR);
                            break;
                        case 11:
                            featureArr4 = (Feature[]) MathKt.createTypedArray(parcel, readInt20, Feature.CREATOR);
                            break;
                        case 12:
                            z22 = MathKt.readBoolean(parcel, readInt20);
                            break;
                        case 13:
                            i28 = MathKt.readInt(parcel, readInt20);
                            break;
                        case 14:
                            z23 = MathKt.readBoolean(parcel, readInt20);
                            break;
                        case 15:
                            str36 = MathKt.createString(parcel, readInt20);
                            break;
                    }
                }
                MathKt.ensureAtEnd(parcel, end20);
                // Fourteen arguments are passed in id order 1 to 8 and then 10 to 15.
                return new GetServiceRequest(i25, i26, i27, str35, iBinder14, scopeArr, bundle4, account2, featureArr3, featureArr4, z22, i28, z23, str36);
            case 23:
                int end21 = MathKt.validateObjectHeader(parcel);
                int i29 = 0;
                PendingIntent pendingIntent2 = null;
                String str37 = null;
                Integer num2 = null;
                int i30 = 0;
                while (parcel.dataPosition() < end21) {
                    int readInt21 = parcel.readInt();
                    char c13 = (char) readInt21;
                    if (c13 == 1) {
                        i29 = MathKt.readInt(parcel, readInt21);
                    } else if (c13 == 2) {
                        i30 = MathKt.readInt(parcel, readInt21);
                    } else if (c13 == 3) {
                        pendingIntent2 = (PendingIntent) MathKt.createParcelable(parcel, readInt21, PendingIntent.CREATOR);
                    } else if (c13 == 4) {
                        str37 = MathKt.createString(parcel, readInt21);
                    } else if (c13 != 5) {
                        MathKt.skipUnknownField(parcel, readInt21);
                    } else {
                        // Id 5 is an optional Integer sized from its header: a size of 0 means
                        // null, a size of 4 means one int follows, and any other size throws.
                        int readSize3 = MathKt.readSize(parcel, readInt21);
                        if (readSize3 == 0) {
                            num2 = null;
                        } else if (readSize3 == 4) {
                            num2 = Integer.valueOf(parcel.readInt());
                        } else {
                            String hexString = Integer.toHexString(readSize3);
                            // Builds a message such as Expected size 4 got 8 (0x8) for a size of
                            // 8; the capacity hint adds the hex string's length, 21 and the length
                            // of the prefix text.
                            StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + 21 + String.valueOf("Expected size ").length());
                            sb.append("Expected size ");
                            sb.append(4);
                            sb.append(" got ");
                            sb.append(readSize3);
                            sb.append(" (0x");
                            sb.append(hexString);
                            sb.append(")");
                            // Throws StartupException with the message and the parcel, so decoding
                            // of this ConnectionResult stops here and nothing is returned.
                            throw new StartupException(sb.toString(), parcel);
                        }
                    }
                }
                MathKt.ensureAtEnd(parcel, end21);
                // The five arguments follow id order 1 to 5; num2 stays null when id 5 is absent
                // or its size is 0.
                return new ConnectionResult(i29, i30, pendingIntent2, str37, num2);
            case 24:
                int end22 = MathKt.validateObjectHeader(parcel);
                int i31 = 0;
                // j5 starts at -1, so a Feature decoded without id 3 receives -1 rather than 0;
                // the boolean from id 4 defaults to false.
                long j5 = -1;
                String str38 = null;
                boolean z24 = false;
                while (parcel.dataPosition() < end22) {
                    int readInt22 = parcel.readInt();
                    char c14 = (char) readInt22;
                    if (c14 == 1) {
                        str38 = MathKt.createString(parcel, readInt22);
                    } else if (c14 == 2) {
                        i31 = MathKt.readInt(parcel, readInt22);
                    } else if (c14 == 3) {
                        j5 = MathKt.readLong(parcel, readInt22);
                    } else if (c14 != 4) {
                        MathKt.skipUnknownField(parcel, readInt22);
                    } else {
                        z24 = MathKt.readBoolean(parcel, readInt22);
                    }
                }
                MathKt.ensureAtEnd(parcel, end22);
                return new Feature(str38, i31, j5, z24);
            case 25:
                int end23 = MathKt.validateObjectHeader(parcel);
                int i32 = 0;
                Intent intent2 = null;
                while (parcel.dataPosition() < end23) {
                    int readInt23 = parcel.readInt();
                    char c15 = (char) readInt23;
                    if (c15 == 1) {
                        i32 = MathKt.readInt(parcel, readInt23);
                    } else if (c15 == 2) {
                        // Id 2 goes into the shared local i, which starts at 0, and becomes the
                        // middle constructor argument.
                        i = MathKt.readInt(parcel, readInt23);
                    } else if (c15 != 3) {
                        MathKt.skipUnknownField(parcel, readInt23);
                    } else {
                        intent2 = (Intent) MathKt.createParcelable(parcel, readInt23, Intent.CREATOR);
                    }
                }
                MathKt.ensureAtEnd(parcel, end23);
                return new zaa(i32, i, intent2);
            case 26:
                int end24 = MathKt.validateObjectHeader(parcel);
                String str39 = null;
                while (parcel.dataPosition() < end24) {
                    int readInt24 = parcel.readInt();
                    char c16 = (char) readInt24;
                    if (c16 == 1) {
                        // Id 1 is a string list stored in the shared local arrayList, so it stays
                        // null when absent.
                        arrayList = MathKt.createStringList(parcel, readInt24);
                    } else if (c16 != 2) {
                        MathKt.skipUnknownField(parcel, readInt24);
                    } else {
                        str39 = MathKt.createString(parcel, readInt24);
                    }
                }
                MathKt.ensureAtEnd(parcel, end24);
                return new zag(arrayList, str39);
            case 27:
                int end25 = MathKt.validateObjectHeader(parcel);
                int i33 = 0;
                ConnectionResult connectionResult3 = null;
                zav accountCallbackResponse2 = null;
                while (parcel.dataPosition() < end25) {
                    int readInt25 = parcel.readInt();
                    char c17 = (char) readInt25;
                    if (c17 == 1) {
                        i33 = MathKt.readInt(parcel, readInt25);
                    } else if (c17 == 2) {
                        connectionResult3 = (ConnectionResult) MathKt.createParcelable(parcel, readInt25, ConnectionResult.CREATOR);
                    } else if (c17 != 3) {
                        MathKt.skipUnknownField(parcel, readInt25);
                    } else {
                        // Id 3 is a nested object decoded through zav.CREATOR, so its bytes follow
                        // whatever layout that creator reads; it stays null when absent.
                        accountCallbackResponse2 = (zav) MathKt.createParcelable(parcel, readInt25, zav.CREATOR);
                    }
                }
                MathKt.ensureAtEnd(parcel, end25);
                return new zak(i33, connectionResult3, accountCallbackResponse2);
            default:
                // Any selector outside 0 to 27 reaches here and, like case 3, passes the parcel
                // straight to the constructor without reading a header.
                return new PrewarmRequest(parcel);
        }
    }

    // Writes a GetServiceRequest in safe-parcel layout.
    public static void zza(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // ResultKt.zzb opens the object and returns its start position; ResultKt.zzc at the end
        // takes that position, so every field write must fall between these two calls.
        int start = ResultKt.zzb(parcel, 20293);
        int i2 = getServiceRequest.zzc_2;
        // Each fixed-width field is a ResultKt.zza call with the id and width 4 followed by the
        // raw int, which case 22 of createFromParcel reads back with MathKt.readInt under the same
        // id.
        ResultKt.zza(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = getServiceRequest.zzd_2;
        ResultKt.zza(parcel, 2, 4);
        parcel.writeInt(i3);
        int i4 = getServiceRequest.zze;
        ResultKt.zza(parcel, 3, 4);
        parcel.writeInt(i4);
        // Strings, the binder, the arrays, the Bundle and the Account go through ResultKt writers
        // that take the id; the flags i are passed on to the nested typed-array and parcelable
        // writes.
        ResultKt.writeString(parcel, 4, getServiceRequest.zzf);
        ResultKt.writeIBinder(parcel, 5, getServiceRequest.zzg);
        ResultKt.writeTypedArray(parcel, 6, getServiceRequest.zzh, i);
        ResultKt.writeBundle(parcel, 7, getServiceRequest.zzi);
        ResultKt.writeParcelable(parcel, 8, getServiceRequest.zzj, i);
        // Id 9 is not written, so ids jump from 8 to 10; the reader skips id 9 as well.
        ResultKt.writeTypedArray(parcel, 10, getServiceRequest.zzk, i);
        ResultKt.writeTypedArray(parcel, 11, getServiceRequest.zzl, i);
        boolean z = getServiceRequest.zzm;
        ResultKt.zza(parcel, 12, 4);
        // Booleans go out as the int 1 or 0 under width 4, which the reader turns back into a
        // boolean for ids 12 and 14.
        parcel.writeInt(z ? 1 : 0);
        int i5 = getServiceRequest.zzn;
        ResultKt.zza(parcel, 13, 4);
        parcel.writeInt(i5);
        boolean z2 = getServiceRequest.zzo;
        ResultKt.zza(parcel, 14, 4);
        parcel.writeInt(z2 ? 1 : 0);
        ResultKt.writeString(parcel, 15, getServiceRequest.zzp);
        // Closes the object opened at the top using its start position; any field written after
        // this call would not be part of the object.
        ResultKt.zzc(parcel, start);
    }
}
