package com.obsatec.morsetorch;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final Store store;

    public PurchaseQueryListener(Store store) {
        this.store = store;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        Store store = this.store;
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        List<Purchase> list = purchases;
        ArrayList<Purchase> arrayList = new ArrayList<>();
        for (Purchase item : list) {
            if (item.getProducts().contains("remove_ads")) {
                arrayList.add(item);
            }
        }
        if (arrayList.isEmpty()) {
            MorseTorchApp morseTorchApp = store.app;
            boolean z = false;
            morseTorchApp.getSettings().setAdsRemoved(z);
            store.handle(arrayList);
            return;
        }
        for (Purchase item2 : arrayList) {
            if (item2.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                store.handle(arrayList);
                return;
            }
        }
        // Every matching purchase is still pending
        MorseTorchApp morseTorchApp2 = store.app;
        boolean z2 = false;
        morseTorchApp2.getSettings().setAdsRemoved(z2);
        store.handle(arrayList);
    }
}
