/*
 * A single final class holds several unrelated behaviours, and the byte tag chosen at construction
 * decides which one an instance carries. Each behaviour keeps its state in the two Object slots,
 * upstream and context, and each method casts them back to the types it expects, so a method only
 * works on an instance built for a matching tag. The behaviours include resolving a future through
 * a package signing-certificate check on newer Android versions and forwarding success or failure
 * results to a remote client as Parcels. Others advance a request queue under the owner's lock,
 * collect parameters in a concurrent map and report them, map enums through lookup tables that
 * throw GeneralSecurityException on a miss, track MediaCodecs on a LoudnessCodecController, buffer
 * pings in SQLite, and compute truncated AES-CMAC tags.
 */
package kotlinx.coroutines.flow;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.compose.foundation.layout.Arrangement$$ExternalSyntheticLambda0;
import androidx.concurrent.futures.CallbackToFutureAdapter$Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.ads.internal.util.zzbo;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.common.util.zzc$$ExternalSyntheticApiModelOutline0;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaud;
import com.google.android.gms.internal.ads.zzauw;
import com.google.android.gms.internal.ads.zzbaj;
import com.google.android.gms.internal.ads.zzbfh;
import com.google.android.gms.internal.ads.zzbjd;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbkk;
import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbz;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzdjz;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzdwi;
import com.google.android.gms.internal.ads.zzdy;
import com.google.android.gms.internal.ads.zzeat;
import com.google.android.gms.internal.ads.zzeaw;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzebb;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzejt;
import com.google.android.gms.internal.ads.zzelr;
import com.google.android.gms.internal.ads.zzeoq;
import com.google.android.gms.internal.ads.zzepz;
import com.google.android.gms.internal.ads.zzeqp;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzfqb;
import com.google.android.gms.internal.ads.zzfqc;
import com.google.android.gms.internal.ads.zzfqp;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzgfx;
import com.google.android.gms.internal.ads.zzgn;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.ads.zzhaw;
import com.google.android.gms.internal.ads.zzhbv;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzhsw;
import com.google.android.gms.internal.ads.zzhuy;
import com.google.android.gms.internal.ads.zzios;
import com.google.android.gms.internal.ads.zzjg;
import com.google.android.gms.internal.ads.zzjl;
import com.google.android.gms.internal.ads.zzjz;
import com.google.android.gms.internal.ads.zzlo;
import com.google.android.gms.internal.ads.zznv;
import com.google.android.gms.internal.ads.zznx;
import com.google.android.gms.internal.ads.zzvf$$ExternalSyntheticApiModelOutline1;
import com.google.android.gms.internal.ads.zzvn;
import com.google.android.gms.internal.ads.zzxp;
import com.google.android.gms.internal.ads.zzxt;
import com.google.android.gms.internal.ads.zzye;
import com.google.android.gms.internal.base.zaa;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements many callback interfaces at once, and $r8$classId decides which branch each callback
 * takes.
 */
@SuppressWarnings({"ALL", "unchecked", "unused"})
public final class SharingConfig implements zzhed, zzfpv, zzfqb, zzdjz, CallbackToFutureAdapter$Resolver, zzhsw, zzeb,
        zzdu {
    // Selects which of the merged behaviours this instance implements.
    public final byte $r8$classId;
    // First state slot; it holds a map, set, request, key, owner or other object depending on the
    // tag, and it is cast back to that type at each use.
    public Object upstream;
    // Second state slot, typed by the tag as well; for some tags it is filled later, such as the
    // cached snapshot map in zza_4 or the current controller in zza(int).
    public Object context;

    // Builds the instances that need fresh internal state instead of caller-supplied objects; any
    // tag not listed falls to the default branch.
    public SharingConfig(byte classId) {
        $r8$classId = classId;
        switch (classId) {
            case 13:
                {
                    // Copies the shared zzdy.zzc_3 defaults so this instance can change its own
                    // zzjl and array without touching the shared ones; Arrays.copyOf keeps the
                    // first 10 longs and pads with zeros if the source is shorter.
                    SharingConfig defaults = zzdy.zzc_3;
                    upstream = new zzjl((zzjl) defaults.upstream);
                    context = Arrays.copyOf((long[]) defaults.context, 10);
                    return;
                }
            case 16:
                // Tag 16 starts with an empty HashMap in upstream and leaves context null.
                upstream = new HashMap<>();
                return;
            case 20:
                // Tag 20 starts with an empty HashSet, the kind of set that zza(int) and
                // zzc(MediaCodec) walk and remove from; context stays null until a controller is
                // created.
                upstream = new HashSet<>();
                return;
            case 22:
                // Tag 22 leaves both slots null.
                return;
            default:
                {
                    // The zzjz is stored in upstream and also passed to the zzhi kept in context,
                    // so both slots refer to the same object.
                    zzjz builder = (zzjz) (upstream = new zzjz((byte) 6));
                    context = new zzhi(builder, (byte) 7);
                    return;
                }
        }
    }

    private final void zza$com$google$android$gms$internal$ads$zzdvy(Throwable error) {}

    @Override
    public Object attachCompleter(CallbackToFutureAdapter$Completer completer) {
        Context appContext = (Context) this.upstream;
        zzgfx certificates = (zzgfx) this.context;
        // Below API level 31 no check is made, and the future completes at once with an empty
        // string.
        if (Build.VERSION.SDK_INT < 31) {
            completer.set("");
            return "";
        }
        try {
            String packageName = appContext.getPackageName();
            // One X.509 factory parses every certificate added to the list below.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            String[] releaseCandidates = new String[2];
            // The value from zzgfx.zzo() is tried before the built-in string, so a configured
            // certificate takes priority whenever it is non-empty.
            String configured = certificates.zzo();
            int debugIndex = 0;
            releaseCandidates[0] = configured;
            releaseCandidates[1] = "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a";
            int releaseIndex = 0;
            String releaseCertificate;
            // Use the first non-empty candidate.
            while (true) {
                if (releaseIndex >= 2) {
                    releaseCertificate = "";
                    break;
                }
                releaseCertificate = releaseCandidates[releaseIndex];
                if (!TextUtils.isEmpty(releaseCertificate)) {
                    break;
                }
                releaseIndex++;
            }
            // The chosen string is turned into bytes by the zzhbv encoding before the factory
            // parses it.
            zzhbv encoding = zzhbv.zzc$1;
            byte[] releaseBytes = encoding.zzi().zzk(releaseCertificate);
            // The first entry always comes from the first candidate pair; a second entry is added
            // only on non-user builds.
            ArrayList list = new ArrayList<>();
            list.add(certificateFactory.generateCertificate(new ByteArrayInputStream(releaseBytes)));
            // On any build whose Build.TYPE is not exactly "user", a second certificate is chosen
            // from its own pair of candidates by the same first-non-empty rule, so the list then
            // holds two certificates.
            if (!Build.TYPE.equals("user")) {
                String[] debugCandidates = {certificates.zzp(),
                        "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                String debugCertificate;
                while (true) {
                    if (debugIndex >= 2) {
                        debugCertificate = "";
                        break;
                    }
                    debugCertificate = debugCandidates[debugIndex];
                    if (!TextUtils.isEmpty(debugCertificate)) {
                        break;
                    }
                    debugIndex++;
                }
                byte[] debugBytes = encoding.zzi().zzk(debugCertificate);
                list.add(certificateFactory.generateCertificate(new ByteArrayInputStream(debugBytes)));
            }
            // Passes the package manager, this package name, the certificate list and a zzbaj
            // wrapping the completer to m$2; this method does not set the completer on this path.
            zzc$$ExternalSyntheticApiModelOutline0.m$2(appContext.getPackageManager(), packageName, list,
                    new zzbaj(completer, (byte) 2));
            return "";
        } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError e) {
            completer.set("");
            return "";
        }
    }

    @Override
    public void zza(Throwable error) {
        switch ($r8$classId) {
            case 1:
                break;
            case 3:
                {
                    // A null client means there is nobody to notify, so the error is dropped.
                    zaa callback = (zzcbz) this.context;
                    if (callback != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            zze adError = zzeh.zza(error);
                            // The error's own message is sent unless zzcj.zza returns true for it;
                            // in that case the text from the zze that zzeh.zza builds is used. The
                            // zze code is sent in both cases.
                            String message = zzcj.zza(error.getMessage()) ? adError.zzb : error.getMessage();
                            zzba parcelable = new zzba(message, adError.zza);
                            Parcel parcel = callback.zzda();
                            zzbfh.zzc(parcel, parcelable);
                            // Failures go out as transaction code 2, while the success path in
                            // zzb_3 sends code 1 with the result string.
                            callback.zzdc(parcel, 2);
                        } catch (RemoteException e) {
                            // A remote failure is only logged, so the caller of this callback
                            // never sees it.
                            com.google.android.gms.ads.internal.util.zze.zzb("Service can't call client", e);
                        }
                    }
                    break;
                }
            default:
                {
                    zzaud owner = (zzaud) this.context;
                    // Queue reads and writes happen under the owner's monitor, the same lock that
                    // zzb_3 takes, so a success and a failure cannot interleave their queue
                    // updates.
                    synchronized (owner) {
                        zzepz pending = (zzepz) owner.zzj;
                        zzflq request = (zzflq) this.upstream;
                        // The failed request is handed to zzc before the next request is taken
                        // with zza.
                        pending.zzc(request);
                        zzflq next = ((zzepz) owner.zzj).zza();
                        // If the failed request has zzav set, every remaining queued request is
                        // taken and started in turn until zza returns null; otherwise at most one
                        // next request is started.
                        if (request.zzav) {
                            for (; next != null; next = ((zzepz) owner.zzj).zza()) {
                                owner.zze(next);
                            }
                        } else if (next != null) {
                            owner.zze(next);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void zzb_3(Object result) {
        switch ($r8$classId) {
            case 1:
                ((zzcly) result).zzab((String) this.upstream, (zzbqs) this.context);
                return;
            case 3:
                {
                    zaa callback = (zzcbz) this.context;
                    String value = (String) result;
                    if (callback != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            zzcbq info = (zzcbq) this.upstream;
                            // The parcel carries the result string first and then the zzcbq, in
                            // that order, under transaction code 1.
                            Parcel parcel = callback.zzda();
                            parcel.writeString(value);
                            zzbfh.zzc(parcel, info);
                            callback.zzdc(parcel, 1);
                        } catch (RemoteException e) {
                            com.google.android.gms.ads.internal.util.zze.zzb("Service can't call client", e);
                        }
                    }
                    return;
                }
            default:
                {
                    zzaud owner = (zzaud) this.context;
                    zzeqp response = (zzeqp) result;
                    // Records the response against this instance's request and then starts at most
                    // one next request; unlike the failure path with zzav set, it never drains the
                    // queue.
                    synchronized (owner) {
                        ((zzepz) owner.zzj).zzb(response, (zzflq) this.upstream);
                        zzflq next = ((zzepz) owner.zzj).zza();
                        if (next != null) {
                            owner.zze(next);
                        }
                    }
                    return;
                }
        }
    }

    // Looks the proto enum up in the upstream map. A missing mapping becomes a
    // GeneralSecurityException carrying the enum's zzh number, so zzh 3 gives "Unable to convert
    // proto enum: 3".
    public Object zzc(zzhuy protoEnum) throws GeneralSecurityException {
        Object value = ((Map) upstream).get(protoEnum);
        if (value == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: ".concat(Integer.toString(protoEnum.zzh)));
        }
        return value;
    }

    // Hands a zzeat of kind 1 to the execute method of the owner's zzb and returns without waiting
    // for it.
    public void zzd() {
        zzeat task = new zzeat(this, (byte) 1);
        ((zzeaw) context).zzb.execute(task);
    }

    // When the zzbjr.zzqm flag reads true, the report is made on the calling thread. An empty map
    // is only logged and SUCCESS is returned; otherwise the map becomes a URL, which is logged and
    // passed to zzd.zzc, and that call's zzt is returned. When the flag is false, zzd() queues the
    // work and SUCCESS is returned at once.
    public zzt zze() {
        zzbjd flag = zzbjr.zzqm;
        boolean booleanValue = (Boolean) com.google.android.gms.ads.internal.client.zzba.zza.zzd.zzd(flag);
        zzt success = zzt.SUCCESS;
        if (booleanValue) {
            zzeaw owner = (zzeaw) this.context;
            ConcurrentHashMap params = (ConcurrentHashMap) this.upstream;
            zzebb reporter = owner.zza;
            if (params.isEmpty()) {
                int clinit = com.google.android.gms.ads.internal.util.zze.$r8$clinit;
                zzo.zzd("Empty paramMap.");
                return success;
            }
            String url = reporter.zzf$1.generateUrl(params);
            com.google.android.gms.ads.internal.util.zze.zza(url);
            return reporter.zzd.zzc(url, null);
        }
        zzd();
        return success;
    }

    // Same as zzd() but queues a zzeat of kind 0.
    public void zzf() {
        zzeat task = new zzeat(this, (byte) 0);
        ((zzeaw) context).zzb.execute(task);
    }

    // The controller is only touched when the codec was still in the set, so removing an unknown
    // or already removed codec does nothing. When no controller exists yet, only the set changes.
    public void zzc(MediaCodec codec) {
        if (((HashSet) upstream).remove(codec)) {
            LoudnessCodecController controller = (LoudnessCodecController) this.context;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    // Skips the pair when the key or the value is null or empty; since ConcurrentHashMap rejects
    // nulls, this check also keeps put from throwing. A repeated key replaces the earlier value.
    public void zzc(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            ((ConcurrentHashMap) upstream).put(key, value);
        }
    }

    // General constructor for tags whose state is supplied whole: first goes to upstream and
    // second to context.
    public SharingConfig(Object first, Object second, byte classId) {
        $r8$classId = classId;
        upstream = first;
        context = second;
    }

    // Same as the three-argument constructor but with the slots reversed; the boolean only selects
    // this overload, and its value is never read.
    public SharingConfig(Object first, Object second, byte classId, boolean swapped) {
        $r8$classId = classId;
        upstream = second;
        context = first;
    }

    // Tag 1; the owner argument is not stored.
    public SharingConfig(zzdwi owner, String upstream, zzbqs context) {
        $r8$classId = 1;
        this.upstream = upstream;
        this.context = context;
    }

    // Tag 2: zzc(String, String) and zzb(zzflq) fill a fresh concurrent map, which zze reports
    // through the zzeaw kept in context.
    public SharingConfig(zzeaw context) {
        $r8$classId = 2;
        this.context = context;
        upstream = new ConcurrentHashMap<>();
    }

    // Tag 3: context is the remote client used by both result callbacks, and upstream is the zzcbq
    // sent with a successful result. The owner argument is not kept.
    public SharingConfig(zzejt owner, zzcbz context, zzcbq upstream) {
        $r8$classId = 3;
        this.context = context;
        this.upstream = upstream;
    }

    // Tag 11 stores the result of zzgzb.zzp(source) and keeps the int array as given.
    public SharingConfig(zzhaw source, int[] context) {
        $r8$classId = 11;
        upstream = zzgzb.zzp(source);
        this.context = context;
    }

    // Tag 17 starts with an empty map and zzjg.zza as the current value in context; the config
    // argument is not read.
    public SharingConfig(zzlo config) {
        $r8$classId = 17;
        upstream = new HashMap<>();
        context = zzjg.zza;
    }

    // Tag 15 sets up the AES-CMAC used by zza(int, byte[]). The key bytes are only wrapped as an
    // AES SecretKeySpec after zzios.zza_4(1) returns true.
    public SharingConfig(byte[] key, Provider context) {
        $r8$classId = 15;
        if (!zzios.zza_4(1)) {
            Arrangement$$ExternalSyntheticLambda0.m$3("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        upstream = new SecretKeySpec(key, "AES");
        this.context = context;
    }

    // Adds the request's zzw, zzan and formatted zzb under the keys aai, request_id and ad_format;
    // zzc skips any of them that is empty.
    public void zzb(zzflq request) {
        zzc("aai", request.zzw);
        zzc("request_id", request.zzan);
        zzc("ad_format", zzflq.zza(request.zzb));
    }

    // Maps an object to an Enum through the context map. A miss throws with String.valueOf(value)
    // in the message, so a null key is reported as "null".
    public Enum zzb(Object value) throws GeneralSecurityException {
        Enum result = (Enum) ((Map) context).get(value);
        if (result == null) {
            throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(value)));
        }
        return result;
    }

    // Keeps only the entries whose keys are listed.
    public static final zzjg zzb(zzjg source, List keys) {
        HashMap map = new HashMap<>(source.zzb);
        HashSet set = new HashSet<>(keys);
        for (String key : (Set<String>) source.zzb.keySet()) {
            if (!set.contains(key)) {
                map.remove(key);
            }
        }
        return new zzjg(map);
    }

    // Builds an unmodifiable copy of upstream on the first call and caches it in context. Later
    // calls return that cached map even if upstream changes afterwards, and synchronized keeps two
    // threads from building separate snapshots.
    public synchronized Map zza_4() {
        Map snapshot = (Map) this.context;
        if (snapshot == null) {
            HashMap entries = (HashMap) this.upstream;
            snapshot = Collections.unmodifiableMap(new HashMap<>(entries));
            this.context = snapshot;
        }
        return snapshot;
    }

    @Override
    public void zza() {
        zzeoq owner = (zzeoq) this.upstream;
        zzbkh listener = (zzbkh) this.context;
        zaa service = (zzbkk) owner.zzc;
        Parcel parcel = service.zzda();
        zzbfh.zze(parcel, listener);
        service.zzdc(parcel, 1);
    }

    // Closes and clears any earlier controller before creating one for the given audio session,
    // then registers every tracked codec with the new controller.
    public void zza(int audioSessionId) {
        LoudnessCodecController previous = (LoudnessCodecController) this.context;
        if (previous != null) {
            previous.close();
            this.context = null;
        }
        LoudnessCodecController controller = zzvf$$ExternalSyntheticApiModelOutline1.m(audioSessionId, new zzvn());
        this.context = controller;
        Iterator iterator = ((HashSet) upstream).iterator();
        while (iterator.hasNext()) {
            // A codec the new controller refuses is dropped from the set, so the set keeps only
            // codecs attached to the current controller. Removal goes through the iterator so the
            // loop does not throw ConcurrentModificationException.
            if (!controller.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    public void zza(zzjg context) {
        // Walks a copy of the upstream map. For each entry with a null key, the new zzjg and the
        // current one are compared after both are filtered by zzb to that entry's key list. An
        // entry with a non-null key ends the method through m$2 before context is replaced;
        // otherwise the new zzjg is stored after the loop.
        for (Iterator iterator = new HashMap<>((HashMap) upstream).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List value = (List) entry.getValue();
                if (!zzb(context, value).equals(zzb((zzjg) this.context, value))) {
                    throw null;
                }
                continue;
            }
            Arrangement$$ExternalSyntheticLambda0.m$2();
            return;
        }
        this.context = context;
    }

    @Override
    public void zza_3(Object listener) {
        switch ($r8$classId) {
            case 8:
                {
                    zzfqw target = (zzfqw) listener;
                    zzfqc event = (zzfqc) this.upstream;
                    target.zzdO((zzfqp) event.zza, event.zzb, (Throwable) context);
                    return;
                }
            case 18:
                ((zznx) listener).zzdg((zznv) this.upstream, (zzxp) context);
                return;
            default:
                {
                    zzxt source = (zzxt) ((zzgn) this.upstream).zza;
                    ((zzye) listener).zzam(0, source, (zzxp) context);
                    return;
                }
        }
    }

    @Override
    public Object zza(Object arg) {
        zzelr store = (zzelr) this.upstream;
        zzauw ping = (zzauw) this.context;
        SQLiteDatabase database = (SQLiteDatabase) arg;
        ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(ping.zzb));
        values.put("gws_query_id", (String) ping.zza);
        values.put("url", (String) ping.zzc);
        // event_state is stored as zzd minus one, so zzd 1 is saved as 0.
        values.put("event_state", Integer.valueOf(ping.zzd - 1));
        database.insert("offline_buffered_pings", null, values);
        zzs adUtil = com.google.android.gms.ads.internal.zzt.zza.zzd;
        Context appContext = store.zza;
        zzbo sender = zzs.zzC(appContext);
        // Without a sender, or when the remote call fails, the row stays stored and only
        // scheduling is missed; the failure is logged.
        if (sender != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                sender.zzf(new ObjectWrapper(appContext));
                return null;
            } catch (RemoteException e) {
                com.google.android.gms.ads.internal.util.zze.zzb("Failed to schedule offline ping sender.", e);
                return null;
            }
        }
        return null;
    }

    @Override
    public byte[] zza(int outputLength, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException {
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
        }
        Provider provider = (Provider) this.context;
        SecretKeySpec key = (SecretKeySpec) this.upstream;
        Mac mac = Mac.getInstance("AESCMAC", provider);
        mac.init(key);
        byte[] tag = mac.doFinal(data);
        if (outputLength == tag.length) {
            return tag;
        }
        return Arrays.copyOf(tag, outputLength);
    }
}
