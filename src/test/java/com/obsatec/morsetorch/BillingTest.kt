/*
 * Checks that ads go only with a completed remove_ads purchase. PlayBilling shadows the billing
 * client's implementation class, so each call answers OK on the caller's thread. With it, a test
 * feeds purchase updates straight into the app's store and then reads the settings, the store's
 * delegates and the settings page. Its companion lists are shared by the shadow and the test:
 * queryPurchasesAsync reads owned, and acknowledgePurchase fills acknowledged. The first test
 * leaves the shadow out, so the client never connects and the store stays not ready.
 */
package com.obsatec.morsetorch

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// Test-only stand-in for the Play billing service behind the app's billing client: it is
// reachable, owns what a test puts in [owned], and notes each purchase acknowledged.
@Implements(className = "com.android.billingclient.api.BillingClientImpl", isInAndroidSdk = false)
class PlayBilling {
    /**
     * One OK result serves every call, so no call to this shadow ever fails.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    /**
     * The listener runs before startConnection returns, so setup is finished at once.
     */
    @Implementation
    fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)

    /**
     * A copy of owned as it is at the call; with nothing added, as in both tests, a restore finds
     * no purchase.
     */
    @Implementation
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, owned.toList())

    /**
     * No product details at all, so nothing is offered for sale.
     */
    @Implementation
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(ok, QueryProductDetailsResult.create(emptyList(), emptyList()))

    @Implementation
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // Recorded before the reply, so the token is in the list as soon as the acknowledging call
        // returns.
        acknowledged.add(params.purchaseToken)
        listener.onAcknowledgePurchaseResponse(ok)
    }

    companion object {
        /**
         * Kept in the companion so the test reaches them through the class, without any shadow
         * instance.
         */
        val owned = ArrayList<Purchase>()
        val acknowledged = ArrayList<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FlashCamera::class])
class BillingTest {
    /**
     * Order 0 resets the static app state before the compose rule launches the activity.
     */
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    // A remove_ads purchase as Play reports it; state 4 is pending.
    private fun purchase(state: Int, token: String) = Purchase(
        """{"orderId":"GPA.1","packageName":"com.obsatec.morsetorch","productId":"remove_ads","purchaseTime":1,
            "purchaseState":$state,"purchaseToken":"$token","acknowledged":false}""",
        "signature",
    )

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    @Test
    fun withoutPlayBillingTheAppStaysUnpaidAndSaysSo() {
        val app = rule.firstStart()
        rule.onNodeWithText("SETTINGS").performClick()
        rule.onNodeWithText("The purchase is not available: Google Play billing cannot be reached.").assertExists()
        assertFalse(app.settings.adsRemoved)
        // The delegate's value is read without composing anything; false means billing never
        // became ready.
        assertFalse(app.store.readyDelegate.value as Boolean)
    }

    @Test
    @Config(shadows = [PlayBilling::class], instrumentedPackages = ["com.android.billingclient.api.BillingClientImpl"])
    fun purchasesRemoveAdsOnceCompleteAndAreAcknowledged() {
        val app = rule.firstStart()
        val store = app.store
        // Pending: shown as such, nothing removed.
        store.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(4, "t1")))
        assertTrue(store.pendingDelegate.value as Boolean)
        assertFalse(app.settings.adsRemoved)
        rule.onNodeWithText("SETTINGS").performClick()
        rule.onNodeWithText("Your purchase is pending. Ads go once it completes.").assertExists()
        // Completed: ads removed, the purchase acknowledged.
        store.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(0, "t1")))
        assertFalse(store.pendingDelegate.value as Boolean)
        assertTrue(app.settings.adsRemoved)
        // The shadow acknowledges synchronously, so the list already holds t1 here.
        assertEquals(listOf("t1"), PlayBilling.acknowledged)
        rule.onNodeWithText("Ads are removed. Thank you!").assertExists()
        // Already owned sends the app to restore, which finds none here: ads come back.
        store.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        // The code comes with a null purchase list; the restore's query of owned returns none, so
        // the earlier removal is undone.
        assertFalse(app.settings.adsRemoved)
    }
}
