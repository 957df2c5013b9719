/*
 * Filters a purchases query down to the remove_ads purchases and passes them to the Store. A
 * non-OK response returns without changing anything. If no purchase matches, or every match is
 * still pending, the ads-removed setting is cleared before Store.handle runs. Otherwise
 * Store.handle decides, and it marks ads removed for each completed match.
 */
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
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        ArrayList<Purchase> owned = new ArrayList<>();
        for (Purchase item : purchases) {
            if (item.getProducts().contains("remove_ads")) {
                owned.add(item);
            }
        }
        if (owned.isEmpty()) {
            store.app.getSettings().setAdsRemoved(false);
            store.handle(owned);
            return;
        }
        // One non-pending match is enough to leave the setting to Store.handle, which sets ads
        // removed for that purchase.
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                store.handle(owned);
                return;
            }
        }
        // Every matching purchase is still pending
        store.app.getSettings().setAdsRemoved(false);
        store.handle(owned);
    }
}
