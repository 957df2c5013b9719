package com.obsatec.morsetorch;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseQueryListener {
    public final Store store;

    public PurchaseQueryListener(Store store) {
        this.store = store;
    }

    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        Store store = this.store;
        if (billingResult.zza != 0) {
            return;
        }
        List list = purchases;
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            if (((Purchase) item).zza().contains("remove_ads")) {
                arrayList.add(item);
            }
        }
        if (arrayList.isEmpty()) {
            MorseTorchApp morseTorchApp = (MorseTorchApp) store.app;
            boolean z = false;
            morseTorchApp.getSettings().adsRemoved$delegate.setValue(Settings.$$delegatedProperties[4], Boolean.valueOf(z));
            store.handle(arrayList);
            return;
        }
        for (Object item2 : arrayList) {
            if (((Purchase) item2).zzc.optInt("purchaseState", 1) != 4) {
                store.handle(arrayList);
                return;
            }
        }
        // Every matching purchase is still pending
        MorseTorchApp morseTorchApp2 = (MorseTorchApp) store.app;
        boolean z2 = false;
        morseTorchApp2.getSettings().adsRemoved$delegate.setValue(Settings.$$delegatedProperties[4], Boolean.valueOf(z2));
        store.handle(arrayList);
    }
}
