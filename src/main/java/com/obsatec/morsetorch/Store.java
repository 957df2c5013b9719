/*
 * Runs the Play billing flow for the single in-app product. After a successful connection,
 * connected restores owned purchases through PurchaseQueryListener and then asks for product
 * details. That response fills the price and ready state, which buy depends on. Purchase results
 * arrive in onPurchasesUpdated and, like restored purchases, flow into handle, which updates the
 * pending state, sets ads removed and acknowledges completed purchases. The app, client and
 * Compose state fields are used without null checks, so they must be assigned before any method
 * here runs.
 */
package com.obsatec.morsetorch;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

// The "remove_ads" purchase through Play billing.
public final class Store implements PurchasesUpdatedListener {
    public MorseTorchApp app;
    // Compose state: whether the product is known, its price, and whether a purchase is pending.
    public MutableState<Boolean> readyDelegate;
    public MutableState<String> priceDelegate;
    public MutableState<Boolean> pendingDelegate;
    public ProductDetails product;
    public BillingClient client;

    /**
     * Only purchases listing remove_ads count. Each one overwrites the pending state, so with
     * several matches the last one decides. A completed purchase sets ads removed and, if not yet
     * acknowledged, is acknowledged with its token, and the acknowledgement result gets an empty
     * callback.
     */
    public void handle(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            List<String> products = purchase.getProducts();
            if (products.contains("remove_ads")) {
                // A pending purchase removes nothing until it completes
                boolean pending = purchase.getPurchaseState() == Purchase.PurchaseState.PENDING;
                this.pendingDelegate.setValue(pending);
                if (!pending) {
                    this.app.getSettings().setAdsRemoved(true);
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                        this.client.acknowledgePurchase(params, result -> { });
                    }
                }
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // On OK, a null list is replaced by an empty one, so handle's loop simply does
            // nothing.
            handle(purchases == null ? Collections.emptyList() : purchases);
        }
        // The item is already owned
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Re-queries owned purchases so the existing purchase reaches handle through
            // PurchaseQueryListener.
            restore();
        }
    }

    /**
     * Takes the response code from the billing client's setup.
     */
    public void connected(int code) {
        // A response code other than OK returns without restoring purchases or querying products.
        if (code != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // Purchases are restored before product details are requested.
        restore();
        // Only the INAPP product remove_ads is requested.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("remove_ads")
            .setProductType(BillingClient.ProductType.INAPP)
            .build();
        QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(Collections.singletonList(product))
            .build();
        this.client.queryProductDetailsAsync(queryParams, this::onProductDetailsResponse);
    }

    // Keeps the product and shows its price; the purchase is then ready to start.
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        for (ProductDetails details : result.getProductDetailsList()) {
            // Details without a one-time offer are skipped because the price comes from that
            // offer. This is the only place where ready is set, and it is only ever set true.
            if (details.getProductId().equals("remove_ads") && details.getOneTimePurchaseOfferDetails() != null) {
                this.product = details;
                this.priceDelegate.setValue(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
                this.readyDelegate.setValue(Boolean.TRUE);
            }
        }
    }

    // Opens Play's purchase screen for the product.
    public void buy(Activity activity) {
        // Without product details from onProductDetailsResponse, buying does nothing.
        if (this.product == null) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(this.product).build()))
            .build();
        this.client.launchBillingFlow(activity, params);
    }

    public void restore() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build();
        // A fresh listener bound to this store receives each query result.
        this.client.queryPurchasesAsync(params, new PurchaseQueryListener(this));
    }
}
