package com.obsatec.morsetorch;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.compose.foundation.layout.Arrangement$$ExternalSyntheticLambda0;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.emoji2.text.MetadataRepo;
import androidx.work.impl.WorkerWrapper$Builder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.zzbp;
import com.android.billingclient.api.zzbv;
import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.zza;
import com.google.android.gms.internal.consent_sdk.zzap;
import com.google.android.gms.internal.consent_sdk.zzaq;
import com.google.android.gms.internal.consent_sdk.zzbe;
import com.google.android.gms.internal.consent_sdk.zzbz;
import com.google.android.gms.internal.consent_sdk.zzcy;
import com.google.android.gms.internal.consent_sdk.zzcz;
import com.google.android.gms.internal.consent_sdk.zzda;
import com.google.android.gms.internal.consent_sdk.zze;
import com.google.android.gms.internal.consent_sdk.zzrh;
import com.google.android.gms.internal.consent_sdk.zztg;
import com.google.android.gms.internal.consent_sdk.zztk;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzcj;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.math.MathKt$$ExternalSyntheticBUOutline0;

import org.json.JSONObject;

public final class Store implements zztk {
    public Object app;
    public Object ready$delegate;
    public Object price$delegate;
    public Object pending$delegate;
    public Object product;
    public Object client;

    public void handle(List purchases) {
        for (Purchase purchase : (List<Purchase>) purchases) {
            ArrayList products = purchase.zza();
            JSONObject json = purchase.zzc;
            if (products.contains("remove_ads")) {
                // purchaseState 4 marks a purchase that is still pending
                boolean pending = json.optInt("purchaseState", 1) == 4;
                ParcelableSnapshotMutableState parcelableSnapshotMutableState = (ParcelableSnapshotMutableState) this.pending$delegate;
                parcelableSnapshotMutableState.setValue(Boolean.valueOf(pending));
                if (json.optInt("purchaseState", 1) != 4) {
                    MorseTorchApp morseTorchApp = (MorseTorchApp) this.app;
                    boolean booleanValue = true;
                    morseTorchApp.getSettings().adsRemoved$delegate.setValue(Settings.$$delegatedProperties[4], Boolean.valueOf(booleanValue));
                    if (!json.optBoolean("acknowledged", true)) {
                        BillingClientImpl billingClientImpl = (BillingClientImpl) this.client;
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            MathKt$$ExternalSyntheticBUOutline0.m$3("Purchase token must be set");
                            break;
                        }
                        FormError formError = new FormError((byte) 2, false);
                        formError.zzb_3 = token;
                        Arrangement$$ExternalSyntheticLambda0 acknowledgePurchaseResponseListener = new Arrangement$$ExternalSyntheticLambda0((byte) 26);
                        billingClientImpl.acknowledgePurchase(formError, acknowledgePurchaseResponseListener);
                    }
                }
            }
        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        List list;
        if (billingResult.zza == 0) {
            if (purchases == null) {
                list = EmptyList.INSTANCE;
            } else {
                list = purchases;
            }
            handle(list);
        }
        int i = billingResult.zza;
        // 7: the item is already owned
        if (i == 7) {
            restore();
        }
    }

    @Override
    public WorkerWrapper$Builder zzb() {
        Application application = (Application) ((zztk) this.app).zzb();
        zzbz consentInfo = (zzbz) ((zztg) this.ready$delegate).zzb();
        Handler handler = zzcz.zza;
        zzda.zza(handler);
        zzcy dispatcher = zzcz.zzb;
        zzda.zza(dispatcher);
        zze consentSource = (zze) ((zztk) this.price$delegate).zzb();
        MetadataRepo metadataRepo = ((zzap) ((zztk) this.pending$delegate)).zzb();
        zzbe formProvider = (zzbe) ((zzrh) this.product).zzb();
        zzaq consentStore = (zzaq) ((zztk) this.client).zzb();
        return new WorkerWrapper$Builder(application, consentInfo, handler, dispatcher, consentSource, metadataRepo, formProvider, consentStore);
    }

    public Store() {
    }

    public Store(String first, String second, Set items) {
        Set itemSet;
        if (items == null) {
            itemSet = Collections.EMPTY_SET;
        } else {
            itemSet = Collections.unmodifiableSet(items);
        }
        this.app = itemSet;
        Map map = Collections.EMPTY_MAP;
        this.price$delegate = first;
        this.pending$delegate = second;
        this.product = SignInOptions.zaa;
        HashSet allItems = new HashSet<>(itemSet);
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            Arrangement$$ExternalSyntheticLambda0.m$2();
            throw null;
        }
        this.ready$delegate = Collections.unmodifiableSet(allItems);
    }

    public Store(Object app, Object ready, Object price, Object pending, Object product, Object client) {
        this.app = app;
        this.ready$delegate = ready;
        this.price$delegate = price;
        this.pending$delegate = pending;
        this.product = product;
        this.client = client;
    }

    public void addMetadata(String key, String value) {
        HashMap hashMap = (HashMap) this.client;
        if (hashMap != null) {
            hashMap.put(key, value);
        } else {
            Arrangement$$ExternalSyntheticLambda0.m$2("Property \"autoMetadata\" has not been set");
        }
    }

    public AutoValue_EventInternal build() {
        String missing = "";
        if (((String) this.app) == null) {
            missing = " transportName";
        }
        if (((EncodedPayload) this.price$delegate) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.pending$delegate) == null) {
            missing = missing.concat(" eventMillis");
        }
        if (((Long) this.product) == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if (((HashMap) this.client) == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (!missing.isEmpty()) {
            Arrangement$$ExternalSyntheticLambda0.m$2("Missing required properties:".concat(missing));
            return null;
        }
        return new AutoValue_EventInternal((String) this.app, (Integer) this.ready$delegate, (EncodedPayload) this.price$delegate, (Long) this.pending$delegate, (Long) this.product, (HashMap) this.client);
    }

    public static void reportNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        zzay adsClient = zzay.zzb;
        zzf adsUtil = adsClient.zzc;
        String afmaVersion = adsClient.zzf.afmaVersion;
        adsUtil.getClass();
        zzf.zzD(context, afmaVersion, bundle, new zzbv(adsUtil, context, (byte) 16));
    }

    public void restore() {
        BillingClientImpl billingClientImpl = (BillingClientImpl) this.client;
        PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(this);
        billingClientImpl.getClass();
        BillingResult billingResult = null;
        if (BillingClientImpl.zzP(new zzbp(billingClientImpl, purchaseQueryListener), 30000L, new zza(billingClientImpl, purchaseQueryListener, (byte) 7, false), billingClientImpl.zzaE(), billingClientImpl.zzO()) == null) {
            billingResult = billingClientImpl.zzaH();
            billingClientImpl.zzbE(25, 9, billingResult);
            zzby unused = zzca.zza;
            purchaseQueryListener.onQueryPurchasesResponse(billingResult, zzcj.zza);
        }
    }
}
