/*
 * Holds two untyped slots, matcher and input, whose contents depend on which constructor built the
 * object; the $r8$classId byte records that choice and changes the output of toString. One group
 * of methods treats matcher as a list of keyset entries: zza parses a proto keyset into that list,
 * zzh builds a one-key list from a template, zzb serializes the list back, and zzc, zze and zzi
 * read it to find the primary key or build a primitive. Other methods forward to a MediaCodec,
 * SharedPreferences, a wake lock, a WebView message listener or a regex Matcher held in the same
 * slots. Callers must only use the methods that match the constructor they used.
 */
package kotlin.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.webkit.WebView;

import androidx.collection.ObjectListKt$$ExternalSyntheticOutline0;
import androidx.compose.foundation.layout.Arrangement$$ExternalSyntheticLambda0;
import androidx.compose.runtime.Latch;
import androidx.compose.ui.draw.DrawResult;
import androidx.emoji2.text.EmojiProcessor;
import androidx.startup.StartupException;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebViewFeatureInternal;

import com.google.android.gms.ads.AdSize$$ExternalSyntheticOutline0;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbjd;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzcgu;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzcnv;
import com.google.android.gms.internal.ads.zzcqc;
import com.google.android.gms.internal.ads.zzdac;
import com.google.android.gms.internal.ads.zzddk;
import com.google.android.gms.internal.ads.zzdi;
import com.google.android.gms.internal.ads.zzear;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzekg;
import com.google.android.gms.internal.ads.zzf;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.ads.zzfjg;
import com.google.android.gms.internal.ads.zzfjh;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzfqc;
import com.google.android.gms.internal.ads.zzfqv;
import com.google.android.gms.internal.ads.zzft;
import com.google.android.gms.internal.ads.zzfye;
import com.google.android.gms.internal.ads.zzfz;
import com.google.android.gms.internal.ads.zzga;
import com.google.android.gms.internal.ads.zzgfe;
import com.google.android.gms.internal.ads.zzgt;
import com.google.android.gms.internal.ads.zzgv;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.ads.zzhaw;
import com.google.android.gms.internal.ads.zzhc;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.ads.zzhfw;
import com.google.android.gms.internal.ads.zzhgg;
import com.google.android.gms.internal.ads.zzhgl;
import com.google.android.gms.internal.ads.zzhgt;
import com.google.android.gms.internal.ads.zzhgv;
import com.google.android.gms.internal.ads.zzhgw;
import com.google.android.gms.internal.ads.zzhgy;
import com.google.android.gms.internal.ads.zzhhe;
import com.google.android.gms.internal.ads.zzhhk;
import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzhnl;
import com.google.android.gms.internal.ads.zzhou;
import com.google.android.gms.internal.ads.zzhov;
import com.google.android.gms.internal.ads.zzhpd;
import com.google.android.gms.internal.ads.zzhpj;
import com.google.android.gms.internal.ads.zzhpn;
import com.google.android.gms.internal.ads.zzhqf;
import com.google.android.gms.internal.ads.zzhqg;
import com.google.android.gms.internal.ads.zzhqh;
import com.google.android.gms.internal.ads.zzhqk;
import com.google.android.gms.internal.ads.zzhqm;
import com.google.android.gms.internal.ads.zzhqq;
import com.google.android.gms.internal.ads.zzhsw;
import com.google.android.gms.internal.ads.zzhta;
import com.google.android.gms.internal.ads.zzhvg;
import com.google.android.gms.internal.ads.zzhvj;
import com.google.android.gms.internal.ads.zzhvo;
import com.google.android.gms.internal.ads.zzhvp;
import com.google.android.gms.internal.ads.zzhvs;
import com.google.android.gms.internal.ads.zzhvt;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzifx;
import com.google.android.gms.internal.ads.zzigw;
import com.google.android.gms.internal.ads.zzihc;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zziz;
import com.google.android.gms.internal.ads.zzjl;
import com.google.android.gms.internal.ads.zznv;
import com.google.android.gms.internal.ads.zzpy;
import com.google.android.gms.internal.ads.zzs;
import com.google.android.gms.internal.ads.zzvr;
import com.google.android.gms.internal.ads.zzvu;
import com.google.android.gms.internal.appset.zzp;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzd;
import com.google.android.gms.tasks.zzu;
import com.google.android.gms.tasks.zzw;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import kotlin.math.MathKt$$ExternalSyntheticBUOutline0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.SharingConfig;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil$InvocationHandlerWithDelegateGetter;

public final class MatcherMatchResult implements zzcnv, zzfjh, zzhed, zzhqg, zzhsw, zzvu, AppSetIdClient {
    public static MatcherMatchResult zza;
    /**
     * Set by every constructor and never changed afterwards; toString uses value 10 for a keyset
     * summary and falls back to Object.toString for any other value.
     */
    public final byte $r8$classId;
    /**
     * Second untyped slot, for example a package name, a wake lock, a SharingConfig or an int
     * array, depending on the constructor; methods cast it without checking.
     */
    public Object input;
    /**
     * Main untyped slot, for example the keyset entry list, a MediaCodec, SharedPreferences or a
     * Matcher; each method casts it to the type its constructor stored.
     */
    public Object matcher;

    /**
     * With classId 19 this pairs an app-set client with a process-wide EmojiProcessor. Any other
     * classId sets up key/value storage in private mode (0) under "paid_storage_sp", and zzb and
     * zzf use the package name in their error messages.
     */
    public MatcherMatchResult(Context context, byte classId) {
        $r8$classId = classId;
        switch (classId) {
            case 19:
                {
                    GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.zza;
                    matcher = new zzp(context, availability);
                    EmojiProcessor emojiProcessor;
                    // Locking on the class stops two threads from both seeing null and creating
                    // two instances. The singleton keeps the application context rather than the
                    // caller's context, so it does not hold on to a short-lived one.
                    synchronized (EmojiProcessor.class) {
                        emojiProcessor = EmojiProcessor.zza;
                        if (emojiProcessor == null) {
                            emojiProcessor = new EmojiProcessor(context.getApplicationContext());
                            EmojiProcessor.zza = emojiProcessor;
                        }
                    }
                    input = emojiProcessor;
                    return;
                }
            default:
                input = context.getPackageName();
                matcher = context.getSharedPreferences("paid_storage_sp", 0);
                return;
        }
    }

    /**
     * Turns a proto keyset into a classId-10 instance whose matcher is an unmodifiable list of
     * entries. Each key is converted by zzn and parsed through the configuration. A parse failure
     * either rethrows or keeps the raw serialization, depending on a global flag. When that flag
     * is set, extra checks reject bad statuses, duplicate ids and a missing primary. An empty
     * keyset, where zzc() is 0 or less, is reported as "empty keyset" and returns null.
     */
    public static final MatcherMatchResult zza(zzhvp keyset) throws GeneralSecurityException {
        zzhhe configuration = zzcj.zza_6;
        if (keyset.zzc() > 0) {
            int keyCount = keyset.zzc();
            ArrayList entries = new ArrayList<>(keyCount);
            Iterator iterator = keyset.zzb().iterator();
            boolean primaryFound;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reset on every pass, including the final one that breaks out, so primaryFound is
                // false when the validation loop below starts using it as an accumulator.
                primaryFound = false;
                if (!hasNext) {
                    break;
                }
                zzhvo key = (zzhvo) iterator.next();
                int keyId = key.zzb();
                boolean unparsed;
                zzfz parsedKey;
                try {
                    zzvr serialization = zzn(key);
                    // zzhgy.class equals itself, so the first arm is always taken and the
                    // serializer is the configuration cast to zzhgy; it is null only if that
                    // configuration is null.
                    zzhgy serializer = (zzhgy) (zzhgy.class.equals(zzhgy.class) ? zzhgy.class.cast(configuration)
                            : zzhgy.class.equals(zzfj.class) && !((AtomicBoolean) zzhnl.zza.zza).get()
                            ? zzhgy.class.cast(new zzfj((byte) 1)) : null);
                    if (serializer == null) {
                        throw new GeneralSecurityException("Passed in configuration cannot be used to serialize into proto keyset format.");
                    }
                    parsedKey = serializer.zza(serialization);
                    unparsed = false;
                } catch (GeneralSecurityException e) {
                    // The first test is false and the second is always true, so this yields a new
                    // zzfj when the AtomicBoolean in zzhnl.zza is false and null when it is true.
                    // The exception is therefore rethrown only when the flag is set.
                    if ((zzfj.class.equals(zzhgy.class) ? zzfj.class.cast(configuration)
                            : zzfj.class.equals(zzfj.class) && !((AtomicBoolean) zzhnl.zza.zza).get()
                            ? zzfj.class.cast(new zzfj((byte) 1)) : null) == null) {
                        throw e;
                    }
                    // Keep the raw serialization when the key cannot be parsed
                    parsedKey = new zzhou(zzn(key));
                    unparsed = true;
                }
                // The same flag test as above: with the flag set, a single key whose status fails
                // zzo, for example status 2, makes the whole keyset fail with a null result.
                if ((zzfj.class.equals(zzhgy.class) ? zzfj.class.cast(configuration)
                        : zzfj.class.equals(zzfj.class) && !((AtomicBoolean) zzhnl.zza.zza).get()
                        ? zzfj.class.cast(new zzfj((byte) 1)) : null) == null && !zzo(key.zzh())) {
                    Arrangement$$ExternalSyntheticLambda0.m$3("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.");
                    return null;
                }
                int status = key.zzh();
                // A key is marked primary when its id equals the keyset's primary id from zza();
                // the entry also keeps the raw status and whether parsing failed.
                boolean isPrimary = keyId == keyset.zza();
                entries.add(new zzhgl(parsedKey, status, keyId, isPrimary, unparsed));
            }
            List entryList = Collections.unmodifiableList(entries);
            // These checks run only when the flag is set. Ids [5, 7, 5] throw at the third entry
            // with "KeyID 5 ...", and a list where no entry has zze set returns null.
            if ((zzfj.class.equals(zzhgy.class) ? zzfj.class.cast(configuration)
                    : zzfj.class.equals(zzfj.class) && !((AtomicBoolean) zzhnl.zza.zza).get()
                    ? zzfj.class.cast(new zzfj((byte) 1)) : null) == null) {
                HashSet seenIds = new HashSet<>();
                for (zzhgl entry : (List<zzhgl>) entryList) {
                    int id = entry.zzd;
                    if (seenIds.contains(id)) {
                        // Pre-sizes the builder for the digits of the id plus the fixed message
                        // text; it affects only allocation, not the message.
                        int capacity = String.valueOf(id).length() + 121;
                        String message = AdSize$$ExternalSyntheticOutline0.m(new StringBuilder(capacity), "KeyID ", id,
                                " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
                        throw new GeneralSecurityException(message);
                    }
                    seenIds.add(id);
                    primaryFound |= entry.zze;
                }
                if (!primaryFound) {
                    Arrangement$$ExternalSyntheticLambda0.m$3("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
                    return null;
                }
            }
            HashMap annotations = new HashMap<>();
            // The annotation map starts empty, and classId 10 makes toString print keyset info for
            // this result.
            return new MatcherMatchResult(entryList, annotations, (byte) 10);
        }
        Arrangement$$ExternalSyntheticLambda0.m$3("empty keyset");
        return null;
    }

    /**
     * Builds a keyset that holds one newly generated key described by the template. Non-null
     * parameters are first turned into a template proto (type url, value, output prefix) and
     * parsed back with zzhc.zzb. A serialization failure is rethrown as StartupException with a
     * hint to register the key type. A Latch acts as the builder: awaiters holds the pending
     * entries, lock holds the configuration, spareList holds annotations, and _isOpen marks that
     * build has run.
     */
    public static final MatcherMatchResult zzh(zzit template) throws GeneralSecurityException {
        zzgt configuration = zzcj.zzb_3;
        zzhgt parameters = (zzhgt) template.zza;
        if (parameters != null) {
            zzifg templateProto;
            try {
                zzjl serialization;
                // Parameters that already wrap a serialization (zzhov) reuse it directly; all
                // others go through the serializer registry in zzhpn.
                if (parameters instanceof zzhov) {
                    serialization = ((zzhov) parameters).zza;
                } else {
                    serialization = ((zzhqm) zzhpn.zza.zzb.get()).zzc(parameters);
                }
                zzigw builder = zzhvj.zzd();
                String typeUrl = (String) serialization.zzc;
                builder.zzbg();
                ((zzhvj) builder.zza).zzh(typeUrl);
                zzifx value = (zzifx) serialization.zzb_3;
                builder.zzbg();
                ((zzhvj) builder.zza).zzi(value);
                int outputPrefix = zzgv.zze((zzhgw) serialization.zza_3);
                builder.zzbg();
                ((zzhvj) builder.zza).zzl(outputPrefix);
                templateProto = (zzhvj) builder.zzbm();
            } catch (GeneralSecurityException e) {
                String message = "Parsing parameters failed in getProto(). You probably want to call some Tink register function for "
                        .concat(String.valueOf(parameters));
                throw new StartupException(message, e);
            }
            parameters = zzhc.zzb(templateProto.zzaN());
        }
        Latch latch = new Latch((byte) 9);
        ArrayList entries = (ArrayList) latch.awaiters;
        latch.lock = configuration;
        // The new entry gets the random-id strategy and is marked primary. The loop then clears
        // the primary flag on any entries already in the list, so only this entry stays primary.
        zzhgg newEntry = new zzhgg(parameters);
        zzfj randomId = zzfj.zza$3;
        newEntry.zzd = randomId;
        newEntry.zza = true;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object o = entries.get(i);
            i++;
            ((zzhgg) o).zza = false;
        }
        entries.add(newEntry);
        // _isOpen flips to true on the first build, so a second build on the same builder reports
        // "must only be called once".
        if (!latch._isOpen) {
            latch._isOpen = true;
            int entryCount = entries.size();
            ArrayList keys = new ArrayList<>(entryCount);
            int next;
            // Random-id entries must all come last. [random, fixed] is rejected at index 0, while
            // [fixed, random] and [random, random] pass.
            for (int current = 0; current < entries.size() - 1; current = next) {
                next = current + 1;
                if (((zzhgg) entries.get(current)).zzd == randomId && ((zzhgg) entries.get(next)).zzd != randomId) {
                    Arrangement$$ExternalSyntheticLambda0.m$3("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
                    return null;
                }
            }
            HashSet usedIds = new HashSet<>();
            int entriesSize = entries.size();
            Integer primaryId = null;
            int index = 0;
            while (index < entriesSize) {
                Object o = entries.get(index);
                index++;
                zzhgg entry = (zzhgg) o;
                entry.getClass();
                zzhgt entryParameters = entry.zzc;
                zzfj idStrategy = entry.zzd;
                // An entry with no id strategy makes the build return null with "No ID was set".
                if (idStrategy != null) {
                    int id;
                    if (idStrategy == randomId) {
                        id = 0;
                        // Draw random non-zero ids until an unused one is found
                        while (id == 0 || usedIds.contains(id)) {
                            int clinit = zzhqq.$r8$clinit;
                            byte[] randomBytes;
                            int byte0;
                            int byte1;
                            int byte2;
                            // Joins four random bytes big-endian and redraws while the result is
                            // 0. For example, bytes 00 00 01 02 give 0<<24 | 0<<16 | 1<<8 | 2 =
                            // 258. The outer while also redraws when the id is already taken.
                            for (id = 0; id == 0; id = randomBytes[3] & 0xff | (byte2 << 8 | (byte0 << 24 | byte1 << 16))) {
                                randomBytes = zzhqk.zza(4);
                                byte0 = randomBytes[0] & 0xff;
                                byte1 = randomBytes[1] & 0xff;
                                byte2 = randomBytes[2] & 0xff;
                            }
                        }
                    } else {
                        // Entries whose strategy is not the random one get id 0 here.
                        id = 0;
                    }
                    Integer boxedId = id;
                    // An id that is already taken throws "Id N is used twice" instead of silently
                    // replacing the earlier key.
                    if (usedIds.contains(boxedId)) {
                        int capacity = String.valueOf(id).length() + 31;
                        String message = AdSize$$ExternalSyntheticOutline0.m(new StringBuilder(capacity), "Id ", id,
                                " is used twice in the keyset");
                        throw new GeneralSecurityException(message);
                    }
                    usedIds.add(boxedId);
                    if ((zzgt) latch.lock != null) {
                        // The id is passed as a requirement only when the parameters' zza() is
                        // true; otherwise the key is generated with a null requirement.
                        Integer idRequirement = true != entryParameters.zza() ? null : boxedId;
                        zzfz key = zzhpd.zzd.zze(entryParameters, idRequirement);
                        boolean isPrimary = entry.zza;
                        // Generated keys get status 3, which zzo accepts (3 - 2 = 1), so zze and
                        // zzi treat them as usable. They are also never marked as failed to parse.
                        zzhgl keysetEntry = new zzhgl(key, 3, id, isPrimary, false);
                        // Only one primary is allowed; a second primary entry returns null with
                        // "Two primaries were set".
                        if (isPrimary) {
                            if (primaryId != null) {
                                Arrangement$$ExternalSyntheticLambda0.m$3("Two primaries were set");
                                return null;
                            }
                            primaryId = boxedId;
                        }
                        keys.add(keysetEntry);
                        continue;
                    }
                    Arrangement$$ExternalSyntheticLambda0.m$3("Cannot build keyset: a target Configuration is required to generate a key from Parameters. Use Builder#setConfiguration.");
                    return null;
                }
                Arrangement$$ExternalSyntheticLambda0.m$3("No ID was set (with withFixedId or withRandomId)");
                return null;
            }
            // A build with no primary fails. A successful build is also refused when the
            // annotation map has an entry under zzeh.class.
            if (primaryId != null) {
                Map spareList = (HashMap) latch.spareList;
                MatcherMatchResult result = new MatcherMatchResult(keys, spareList, (byte) 10);
                if (spareList.get(zzeh.class) == null) {
                    return result;
                }
                Arrangement$$ExternalSyntheticLambda0.m$2();
                return null;
            }
            Arrangement$$ExternalSyntheticLambda0.m$3("No primary was set");
            return null;
        }
        Arrangement$$ExternalSyntheticLambda0.m$3("KeysetHandle.Builder#build must only be called once");
        return null;
    }

    /**
     * Converts one proto key into its serialization form. The id requirement is null when the
     * key's output prefix value zzi() is 5 and the key id otherwise; for example, prefix 5 gives
     * null and any other prefix gives keyId.
     */
    public static zzvr zzn(zzhvo key) {
        int keyId = key.zzb();
        Integer idRequirement = key.zzi() == 5 ? null : Integer.valueOf(keyId);
        return zzvr.zza(key.zza().zza(), key.zza().zzb(), zzgv.zzc(key.zza().zzi()), zzgv.zzd(key.zzi()),
                idRequirement);
    }

    /**
     * Accepts statuses 3, 4 and 5 only: status 2 gives offset 0 and is rejected, status 4 gives
     * offset 2 and is accepted. Parsing validation, zze and zzi use this test.
     */
    public static boolean zzo(int status) {
        int offset = status - 2;
        return offset == 1 || offset == 2 || offset == 3;
    }

    /**
     * Starts the request on the client in matcher and returns a new task. The listener, run on the
     * main-thread executor, passes the result through QueryInfo(this) and completes that new task,
     * so callers never get the source task itself.
     */
    @Override
    public zzw getAppSetIdInfo() {
        zzw appSetIdInfo = ((zzp) matcher).getAppSetIdInfo();
        QueryInfo info = new QueryInfo(this);
        zzu executor = TaskExecutors.MAIN_THREAD;
        zzw task = new zzw();
        zzd listener = new zzd(executor, info, task, (byte) 1);
        appSetIdInfo.zzb.zza(listener);
        appSetIdInfo.zzi();
        return task;
    }

    public IntRange getRange() {
        Matcher matcher = (Matcher) this.matcher;
        // until makes the range end-exclusive, so a match at start 3 and end 7 gives 3..6.
        // Matcher.start throws IllegalStateException when no match has been attempted or the last
        // attempt failed.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    @Override
    public String toString() {
        // Only keyset instances (classId 10) print a summary. It is rebuilt through zzb and copies
        // just the primary id and each key's type url, status, output prefix and id, so key values
        // do not appear in the text.
        switch ($r8$classId) {
            case 10:
                {
                    zzihc keysetInfo;
                    try {
                        zzhvp keyset = zzb();
                        int clinit = zzhhk.$r8$clinit;
                        zzigw infoBuilder = zzhvt.zza$1();
                        int primaryKeyId = keyset.zza();
                        infoBuilder.zzbg();
                        ((zzhvt) infoBuilder.zza).zzb$2(primaryKeyId);
                        for (zzhvo key : (List<zzhvo>) keyset.zzb()) {
                            zzigw keyInfoBuilder = zzhvs.zza$1();
                            String typeUrl = key.zza().zza();
                            keyInfoBuilder.zzbg();
                            ((zzhvs) keyInfoBuilder.zza).zzb(typeUrl);
                            int status = key.zzh();
                            keyInfoBuilder.zzbg();
                            ((zzhvs) keyInfoBuilder.zza).zze(status);
                            int outputPrefix = key.zzi();
                            keyInfoBuilder.zzbg();
                            ((zzhvs) keyInfoBuilder.zza).zzg(outputPrefix);
                            int keyId = key.zzb();
                            keyInfoBuilder.zzbg();
                            ((zzhvs) keyInfoBuilder.zza).zzc(keyId);
                            zzhvs keyInfo = (zzhvs) keyInfoBuilder.zzbm();
                            infoBuilder.zzbg();
                            ((zzhvt) infoBuilder.zza).zzc(keyInfo);
                        }
                        keysetInfo = (zzhvt) infoBuilder.zzbm();
                    } catch (GeneralSecurityException e) {
                        // A key that cannot be serialized turns toString into an unchecked
                        // IllegalArgumentException rather than a partial summary.
                        throw new IllegalArgumentException("Cannot get keyset info: key cannot be serialized", e);
                    }
                    return keysetInfo.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * The inverse of zza: each entry's key is serialized through the configuration into a proto
     * key carrying the entry's status, id and output prefix. The primary entry's id becomes the
     * keyset's primary id. toString depends on this method.
     */
    public zzhvp zzb() throws GeneralSecurityException {
        List matcher = (List) this.matcher;
        zzigw keysetBuilder = zzhvp.zzg();
        for (zzhgl entry : (List<zzhgl>) matcher) {
            zzfz key = entry.zzb;
            int id = entry.zzd;
            int status = entry.zzh;
            // As in zza, the first arm is always taken, so the serializer is zzcj.zza_6 cast to
            // zzhgy and is null only if that value is null.
            zzhgy serializer = (zzhgy) (zzhgy.class.equals(zzhgy.class) ? zzhgy.class.cast(zzcj.zza_6)
                    : zzhgy.class.equals(zzfj.class) && !((AtomicBoolean) zzhnl.zza.zza).get()
                    ? zzhgy.class.cast(new zzfj((byte) 1)) : null);
            if (serializer != null) {
                zzvr serialization = serializer.zzb(key);
                Integer idRequirement = key.zzb();
                // A key that requires id 42 but sits in an entry with id 7 stops serialization and
                // returns null.
                if (idRequirement != null && idRequirement.intValue() != id) {
                    Arrangement$$ExternalSyntheticLambda0.m$3("Wrong ID set for key with ID requirement");
                    return null;
                }
                zzigw keyBuilder = zzhvo.zzc();
                zzigw keyDataBuilder = zzhvg.zzc();
                String typeUrl = (String) serialization.zza;
                keyDataBuilder.zzbg();
                ((zzhvg) keyDataBuilder.zza).zze(typeUrl);
                zzifx value = (zzifx) serialization.zzb;
                keyDataBuilder.zzbg();
                ((zzhvg) keyDataBuilder.zza).zzg(value);
                int keyMaterialType = zzgv.zzb((zzhgv) serialization.zzc);
                keyDataBuilder.zzbg();
                ((zzhvg) keyDataBuilder.zza).zzj(keyMaterialType);
                keyBuilder.zzbg();
                ((zzhvo) keyBuilder.zza).zzd((zzhvg) keyDataBuilder.zzbm());
                keyBuilder.zzbg();
                ((zzhvo) keyBuilder.zza).zzj(status);
                keyBuilder.zzbg();
                ((zzhvo) keyBuilder.zza).zze(id);
                int outputPrefix = zzgv.zze((zzhgw) serialization.zzd);
                keyBuilder.zzbg();
                ((zzhvo) keyBuilder.zza).zzk(outputPrefix);
                zzhvo keyProto = (zzhvo) keyBuilder.zzbm();
                keysetBuilder.zzbg();
                ((zzhvp) keysetBuilder.zza).zzi(keyProto);
                if (entry.zze) {
                    keysetBuilder.zzbg();
                    ((zzhvp) keysetBuilder.zza).zzh(id);
                }
                continue;
            }
            Arrangement$$ExternalSyntheticLambda0.m$3("Passed in configuration cannot be used to parse and serialize proto keysets.");
            return null;
        }
        return (zzhvp) keysetBuilder.zzbm();
    }

    /**
     * Lazily creates a non-reference-counted partial wake lock (level 1) the first time it is
     * enabled. It acquires the lock only when both flags are true and releases it otherwise:
     * (true, false) creates the lock but releases it. Without reference counting, one release
     * undoes any number of acquires. The method is synchronized so that creation, acquire and
     * release do not interleave.
     */
    public synchronized void zzc(boolean enabled, boolean stayAwake) {
        int i = 0;
        if (enabled && (PowerManager.WakeLock) this.input == null) {
            Context matcher = (Context) this.matcher;
            // 0 is PERMISSION_GRANTED. Without the permission, or without a PowerManager, the lock
            // stays null and later calls simply return.
            if (matcher.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                zzeh.zzc("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
            PowerManager powerManager = (PowerManager) matcher.getSystemService("power");
            if (powerManager == null) {
                zzeh.zzc("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            PowerManager.WakeLock lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            this.input = lock;
            lock.setReferenceCounted(false);
        }
        PowerManager.WakeLock input = (PowerManager.WakeLock) this.input;
        if (input == null) {
            return;
        }
        if ((enabled && stayAwake ? 1 : i) != 0) {
            input.acquire();
            return;
        }
        input.release();
    }

    /**
     * Reads the value under the same monitor that the synchronized zzb uses to write it, so it
     * sees the most recently stored value.
     */
    @Override
    public Object zzd_3() {
        zzddk input;
        synchronized (this) {
            input = (zzddk) this.input;
        }
        return input;
    }

    /**
     * Returns the entry at index only when the index is in range, its status passes zzo and it
     * parsed correctly; each failure builds its own message. For example, index 3 on a list of
     * size 2 reports "Invalid index 3 for keyset of size 2".
     */
    public zzhgl zze(int index) {
        List matcher = (List) this.matcher;
        if (index >= 0 && index < matcher.size()) {
            zzhgl entry = (zzhgl) matcher.get(index);
            if (zzo(entry.zzh)) {
                if (!entry.zzf) {
                    return (zzhgl) matcher.get(index);
                }
                int length = String.valueOf(index).length();
                Arrangement$$ExternalSyntheticLambda0.m$2(AdSize$$ExternalSyntheticOutline0.m(new StringBuilder(length
                        + 48), "Keyset-Entry at position ", index, " didn't parse correctly"));
                return null;
            }
            int length = String.valueOf(index).length();
            Arrangement$$ExternalSyntheticLambda0.m$2(AdSize$$ExternalSyntheticOutline0.m(new StringBuilder(length + 42),
                    "Keyset-Entry at position ", index, " has wrong status"));
            return null;
        }
        int size = matcher.size();
        int length = String.valueOf(index).length();
        int sizeLength = String.valueOf(size).length();
        MathKt$$ExternalSyntheticBUOutline0.m$2(AdSize$$ExternalSyntheticOutline0.m(new StringBuilder(length + 34
                + sizeLength), "Invalid index ", index, " for keyset of size ", size));
        return null;
    }

    /**
     * commit writes synchronously and returns false on failure, which is then reported along with
     * the package name held in input.
     */
    public void zzf(String key) {
        if (((SharedPreferences) matcher).edit().remove(key).commit()) {
            return;
        }
        String input = (String) this.input;
        int length = key.length();
        int appLength = String.valueOf(input).length();
        Arrangement$$ExternalSyntheticLambda0.m$1(ObjectListKt$$ExternalSyntheticOutline0.m(new StringBuilder(length
                + 26 + appLength), "Failed to remove ", key, " for app ", input));
    }

    /**
     * This and the later one-line overrides forward straight to the MediaCodec in matcher, adding
     * nothing beyond fixed offsets or timeouts where noted.
     */
    @Override
    public MediaFormat zzg() {
        return ((MediaCodec) matcher).getOutputFormat();
    }

    /**
     * Builds a primitive from the keyset. There must be an entry whose zzc is zzga.zza; every
     * entry must have parsed and pass zzo; at most one primary is allowed. Configuration classId 5
     * looks up a wrapper for primitiveClass in the registry and hands it this keyset plus a
     * classId-12 instance that creates per-entry primitives. Any other configuration only produces
     * zzhfw.
     */
    public Object zzi(zzgt configuration, Class primitiveClass) throws GeneralSecurityException {
        List matcher = (List) this.matcher;
        int entryIndex = 0;
        int index = 0;
        while (true) {
            int size = matcher.size();
            Object primitive = null;
            if (index >= size) {
                break;
            }
            zzga status = ((zzhgl) matcher.get(index)).zzc;
            zzga enabled = zzga.zza;
            if (status == enabled) {
                int keyIndex = 0;
                while (keyIndex < matcher.size()) {
                    // Valid entries are skipped. The first entry that failed parsing or has a bad
                    // status throws, naming its index and its type url when it was kept raw as
                    // zzhou, or "(unknown)" for other key types.
                    if (!((zzhgl) matcher.get(keyIndex)).zzf && zzo(((zzhgl) matcher.get(keyIndex)).zzh)) {
                        keyIndex++;
                        continue;
                    }
                    zzfz key = ((zzhgl) matcher.get(keyIndex)).zzb;
                    String typeUrl;
                    if (key instanceof zzhou) {
                        typeUrl = (String) ((zzhou) key).zza.zza;
                    } else {
                        typeUrl = "(unknown)";
                    }
                    int length = String.valueOf(keyIndex).length();
                    int capacity = String.valueOf(typeUrl).length() + (length + 44) + 32;
                    String message = new StringBuilder(capacity).append("Key parsing of key with index ").append(keyIndex)
                            .append(" and type_url ").append(typeUrl).append(" failed, unable to get primitive").toString();
                    throw new GeneralSecurityException(message);
                }
                int clinit = zzhhk.$r8$clinit;
                int primaryCount = 0;
                // zze rejects any entry that is out of range, has a bad status or failed to parse,
                // so the earlier check also protects this loop.
                for (; entryIndex < matcher.size(); entryIndex++) {
                    zzhgl entry = zze(entryIndex);
                    if (entry.zzc == enabled && entry.zze) {
                        if (primaryCount != 0) {
                            Arrangement$$ExternalSyntheticLambda0.m$3("keyset contains multiple primary keys");
                            return null;
                        }
                        primaryCount = 1;
                    }
                }
                switch (configuration.$r8$classId) {
                    case 5:
                        {
                            zzhqf registry = (zzhqf) zzhpj.zza.zzb.get();
                            HashMap wrappers = registry.zzb;
                            if (!wrappers.containsKey(primitiveClass)) {
                                String message = "No wrapper found for ".concat(primitiveClass.toString());
                                throw new GeneralSecurityException(message);
                            }
                            zzhqh wrapper = (zzhqh) wrappers.get(primitiveClass);
                            // The classId-12 instance keeps the registry in matcher and the
                            // wrapper in input; its zza(entry) override is what creates each
                            // entry's primitive.
                            primitive = wrapper.zzd(this, new MatcherMatchResult(registry, wrapper, (byte) 12));
                            break;
                        }
                    default:
                        if (primitiveClass == zzhfw.class) {
                            primitive = primitiveClass.cast(zzdi.zza(this, zzgt.zza));
                            break;
                        }
                        Arrangement$$ExternalSyntheticLambda0.m$3("AeadConfigurationV1 can only create AEADs");
                        break;
                }
                return primitive;
            }
            index++;
        }
        Arrangement$$ExternalSyntheticLambda0.m$3("keyset must contain at least one ENABLED key");
        return null;
    }

    @Override
    public ByteBuffer zzj(int index) {
        return ((MediaCodec) matcher).getOutputBuffer(index);
    }

    @Override
    public void zzk() {
        ((MediaCodec) matcher).flush();
    }

    /**
     * Releases the codec. On API 30 to 32 it stops the codec first. On API 35 and up it calls zzc
     * on the SharingConfig, the counterpart of the registration done in the constructor. If stop
     * throws, the same cleanup and release still run before the exception is rethrown.
     */
    @Override
    public void zzl() {
        SharingConfig input = (SharingConfig) this.input;
        MediaCodec matcher = (MediaCodec) this.matcher;
        int sdkInt;
        try {
            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                matcher.stop();
            }
        } catch (Throwable e) {
            if (Build.VERSION.SDK_INT >= 35 && input != null) {
                input.zzc(matcher);
            }
            matcher.release();
            throw e;
        }
        if (sdkInt >= 35 && input != null) {
            input.zzc(matcher);
        }
        matcher.release();
    }

    @Override
    public void zzp(Bundle bundle) {
        ((MediaCodec) matcher).setParameters(bundle);
    }

    @Override
    public void zzq(int mode) {
        ((MediaCodec) matcher).setVideoScalingMode(mode);
    }

    @Override
    public void zzr(ArrayList names) {
        ((MediaCodec) matcher).subscribeToVendorParameters(names);
    }

    @Override
    public void zzd(int index, long renderTimeNs) {
        ((MediaCodec) matcher).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public void zzo() {
        ((MediaCodec) matcher).detachOutputSurface();
    }

    /**
     * A timeout of 0 means no waiting. -3 is INFO_OUTPUT_BUFFERS_CHANGED; other negative codes
     * such as -1 (try again later) and -2 (output format changed) go back to the caller.
     */
    @Override
    public int zzf(MediaCodec.BufferInfo info) {
        int dequeueOutputBuffer;
        // Retry while the codec only reports changed output buffers
        do {
            dequeueOutputBuffer = ((MediaCodec) matcher).dequeueOutputBuffer(info, 0L);
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public void zzn(Surface surface) {
        ((MediaCodec) matcher).setOutputSurface(surface);
    }

    /**
     * Used with classId 2; it stores the object and the context in the two slots.
     */
    public MatcherMatchResult(zzcqc matcher, Context input, zzcgu executor) {
        $r8$classId = 2;
        this.matcher = matcher;
        this.input = input;
    }

    public MatcherMatchResult(Object matcher, byte classId) {
        $r8$classId = classId;
        this.matcher = matcher;
    }

    public MatcherMatchResult(Object matcher, Object input, byte classId) {
        $r8$classId = classId;
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * The boolean only selects this overload, whose parameters come input first; the fields end up
     * the same as with the three-argument constructor.
     */
    public MatcherMatchResult(Object input, Object matcher, byte classId, boolean swapped) {
        $r8$classId = classId;
        this.matcher = matcher;
        this.input = input;
    }

    public MatcherMatchResult() {
        $r8$classId = 11;
    }

    /**
     * Keeps the CryptoInfo together with a 0/0 encryption pattern in input.
     */
    public MatcherMatchResult(MediaCodec.CryptoInfo matcher) {
        $r8$classId = 14;
        this.matcher = matcher;
        input = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * On API 35 and up, with a config, the codec is added to the LoudnessCodecController held in
     * config.context. When there is no controller, or the controller accepts the codec, the codec
     * is also added to the HashSet in upstream, and the result of that add is passed to zzdi.zzh.
     * zzl removes the codec again before release.
     */
    public MatcherMatchResult(MediaCodec matcher, SharingConfig input) {
        $r8$classId = 18;
        this.matcher = matcher;
        this.input = input;
        if (Build.VERSION.SDK_INT >= 35 && input != null) {
            LoudnessCodecController context = (LoudnessCodecController) input.context;
            if (context == null || context.addMediaCodec(matcher)) {
                zzdi.zzh(((HashSet) input.upstream).add(matcher));
            }
        }
    }

    /**
     * Rejects a null WebView at construction, so zza and zzb_4 can cast matcher without checking
     * it.
     */
    public MatcherMatchResult(WebView matcher, zzfye input) {
        $r8$classId = 7;
        if (matcher == null) {
            MathKt$$ExternalSyntheticBUOutline0.m$3("WebView is null");
            throw null;
        }
        this.matcher = matcher;
        this.input = input;
    }

    public MatcherMatchResult(zzhaw source, int[] input) {
        $r8$classId = 9;
        matcher = zzgzb.zzp(source);
        this.input = input;
    }

    /**
     * Copies, in key order, the zznv value for every key in the SparseBooleanArray zzs.zza. A key
     * with no value in array makes value.getClass() throw NullPointerException, so the copy never
     * holds null entries.
     */
    public MatcherMatchResult(zzs matcher, SparseArray array) {
        $r8$classId = 15;
        this.matcher = matcher;
        SparseBooleanArray flags;
        SparseArray copy = new SparseArray<>((flags = matcher.zza).size());
        for (int i = 0; i < flags.size(); i++) {
            zzdi.zzl(i, flags.size());
            int keyAt = flags.keyAt(i);
            zznv value = (zznv) array.get(keyAt);
            value.getClass();
            copy.append(keyAt, value);
        }
        input = copy;
    }

    /**
     * Forwards to the three-argument zzb with a null third argument, which also clears the value
     * stored in input.
     */
    @Override
    public ListenableFuture zzc(SharingConfig config, zzfjg request) {
        return zzb(config, request, null);
    }

    @Override
    public void zzc(int index) {
        ((MediaCodec) matcher).releaseOutputBuffer(index, false);
    }

    /**
     * Finds the first entry with zze set and returns it only if it is enabled (zzga.zza). A
     * disabled primary, or no primary at all, reports an error instead of searching further.
     */
    public zzhgl zzc() {
        for (zzhgl entry : (List<zzhgl>) matcher) {
            if (entry != null && entry.zze) {
                if (entry.zzc == zzga.zza) {
                    return entry;
                }
                Arrangement$$ExternalSyntheticLambda0.m$2("Keyset has primary which isn't enabled");
                return null;
            }
        }
        Arrangement$$ExternalSyntheticLambda0.m$2("Keyset has no valid primary");
        return null;
    }

    @Override
    public int zze() {
        return ((MediaCodec) matcher).dequeueInputBuffer(0L);
    }

    /**
     * Queues the whole buffer from offset 0, using the CryptoInfo carried by the zziz buffer.
     */
    @Override
    public void zzb(int index, zziz buffer, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo cryptoInfo = buffer.zzi;
        ((MediaCodec) matcher).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    /**
     * Removes the listener registered under the zzfye object name. It throws
     * UnsupportedOperationException when the WebView lacks message-listener support, so zza calls
     * it only after checking that feature.
     */
    public void zzb_4() {
        WebView matcher = (WebView) this.matcher;
        String objectName = ((zzfye) input).zzg();
        int clinit = WebViewCompat.$r8$clinit;
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        ((WebViewProviderBoundaryInterface) WebViewCompat.getProvider(matcher).zzb).removeWebMessageListener(objectName);
    }

    /**
     * Success and failure both post to the same handler: success posts a zzhi for the object in
     * matcher, and failure (the Throwable overload) posts a SharingConfig that also carries the
     * error.
     */
    @Override
    public void zzb_3(Object result) {
        zzf handler = ((zzfqv) ((zzpy) input).zzf).zzd;
        zzfqc matcher = (zzfqc) this.matcher;
        handler.zzs(new zzhi(matcher, (byte) 5));
    }

    /**
     * Saves a String, Long, Boolean or Integer with a synchronous commit. Any other type is logged
     * and then falls through to the same "Failed to store" report as a failed commit, so it
     * produces two messages.
     */
    public void zzb(Object value, String key) {
        String input = (String) this.input;
        SharedPreferences matcher = (SharedPreferences) this.matcher;
        store: {
            boolean commit;
            if (value instanceof String) {
                commit = matcher.edit().putString(key, (String) value).commit();
            } else if (value instanceof Long) {
                commit = matcher.edit().putLong(key, (Long) value).commit();
            } else if (value instanceof Boolean) {
                commit = matcher.edit().putBoolean(key, (Boolean) value).commit();
            } else {
                if (!(value instanceof Integer)) {
                    String className = String.valueOf(value.getClass());
                    int length = className.length();
                    int appLength = String.valueOf(input).length();
                    Log.e("GpidLifecycleSPHandler",
                            ObjectListKt$$ExternalSyntheticOutline0.m(new StringBuilder(length + 33 + appLength),
                            "Unexpected object class ", className, " for app ", input));
                    break store;
                }
                commit = matcher.edit().putInt(key, (Integer) value).commit();
            }
            if (commit) {
                return;
            }
        }
        int length = key.length();
        int appLength = String.valueOf(input).length();
        Arrangement$$ExternalSyntheticLambda0.m$1(ObjectListKt$$ExternalSyntheticOutline0.m(new StringBuilder(length
                + 25 + appLength), "Failed to store ", key, " for app ", input));
    }

    public boolean zzb(int key) {
        return ((zzs) matcher).zza.get(key);
    }

    /**
     * Stores the third argument for zzd_3. When both it and config.upstream are present, the
     * request goes through the component built from input; otherwise it goes to the zzit in
     * matcher.
     */
    public synchronized ListenableFuture zzb(SharingConfig config, zzfjg request, zzddk input) {
        this.input = input;
        if (input != null) {
            zzcch upstream = (zzcch) config.upstream;
            if (upstream != null) {
                zzdac component = input.zza();
                return component.zzc(component.zza(zzdi.zza(upstream)));
            }
        }
        return ((zzit) matcher).zzb(config, request, input);
    }

    /**
     * Used by the classId-12 instance from zzi: each entry's key is turned into a primitive by the
     * registry, using the wrapper's zzb() value.
     */
    @Override
    public Object zza(zzhgl entry) {
        zzhqf matcher = (zzhqf) this.matcher;
        zzhqh input = (zzhqh) this.input;
        return matcher.zzf(entry.zzb, input.zzb());
    }

    /**
     * Registers a WebView message listener under the zzfye object name, accepting messages from
     * any origin ("*"). Any existing listener with that name is removed first. When the feature is
     * missing, its classes are absent (NoClassDefFoundError) or registration throws, input.zze()
     * runs instead, so the caller always gets either a listener or the fallback.
     */
    public void zza() {
        zzfye input = (zzfye) this.input;
        try {
            if (!WebViewFeatureInternal.isSupported("WEB_MESSAGE_LISTENER")) {
                input.zze();
                return;
            }
        } catch (NoClassDefFoundError e) {
            input.zze();
            return;
        }
        try {
            zzb_4();
            zzit listener = new zzit(this, (byte) 4);
            WebView matcher = (WebView) this.matcher;
            String objectName = input.zzg();
            HashSet origins = new HashSet<>(Arrays.asList(new String[]{"*"}));
            if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
                throw WebViewFeatureInternal.getUnsupportedOperationException();
            }
            com.google.ads.mediation.zzd provider = WebViewCompat.getProvider(matcher);
            String[] allowedOrigins = (String[]) origins.toArray(new String[0]);
            WebViewProviderBoundaryInterface boundary = (WebViewProviderBoundaryInterface) provider.zzb;
            DrawResult result = new DrawResult(listener, (byte) 1);
            boundary.addWebMessageListener(objectName, allowedOrigins,
                    new BoundaryInterfaceReflectionUtil$InvocationHandlerWithDelegateGetter(result));
            return;
        } catch (Exception e) {
            zzdi.zza("Error adding WebView listener", e);
            input.zze();
            return;
        }
    }

    @Override
    public void zza(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) matcher).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Runs a zzbbq task on the executor in input and attaches a listener on that same executor;
     * the listener passes the future's outcome, through zzgfe, to the callback.
     */
    public void zza(zzfpv callback) {
        zzekg matcher = (zzekg) this.matcher;
        zzbbq task = new zzbbq(matcher, (byte) 5);
        zzcgu input = (zzcgu) this.input;
        ListenableFuture future = input.zzc(task);
        zzgfe futureCallback = new zzgfe(this, callback, (byte) 26);
        future.addListener(new zzft(future, futureCallback, (byte) 14), input);
    }

    /**
     * On success it records a timing mark when the zzbjr.zzcY flag is on, then completes input
     * with null. On failure it completes input with an exception whose message holds the error
     * code, description and failing URL.
     */
    @Override
    public void zza(String description, int errorCode, String failingUrl, boolean succeeded) {
        zzcha input = (zzcha) this.input;
        if (succeeded) {
            zzbjd flag = zzbjr.zzcY;
            if ((Boolean) zzba.zza.zzd.zzd(flag)) {
                zzear matcher = (zzear) this.matcher;
                AdSize$$ExternalSyntheticOutline0.m(zzt.zza, matcher, "rendering-webview-load-html-end");
            }
            input.zzc(null);
            return;
        }
        int capacity = String.valueOf(errorCode).length() + 55 + String.valueOf(description).length() + 15
                + String.valueOf(failingUrl).length();
        String message = ObjectListKt$$ExternalSyntheticOutline0.m(new StringBuilder(capacity)
                .append("Ad Web View failed to load. Error code: ").append(errorCode).append(", Description: ").append(description),
                ", Failing URL: ", failingUrl);
        input.zzd(new Exception(message));
    }

    @Override
    public void zza(Throwable throwable) {
        zzf handler = ((zzfqv) ((zzpy) input).zzf).zzd;
        zzfqc matcher = (zzfqc) this.matcher;
        handler.zzs(new SharingConfig(matcher, throwable, (byte) 8));
    }

    @Override
    public byte[] zza(int length, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // Inputs of up to 64 bytes go to the zzhta in matcher and longer ones to the SharingConfig
        // in input; for example, 64 bytes take the first path and 65 bytes the second.
        if (data.length <= 64) {
            return ((zzhta) matcher).zza(length, data);
        }
        return ((SharingConfig) input).zza(length, data);
    }

    @Override
    public ByteBuffer zzh(int index) {
        return ((MediaCodec) matcher).getInputBuffer(index);
    }
}
