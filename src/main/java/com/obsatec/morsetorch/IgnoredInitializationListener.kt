/*
 * Completion listener that AdsStartupTask gives MobileAds.initialize; Ads sets ready right after
 * starting that thread, without waiting for completion.
 */
package com.obsatec.morsetorch

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class IgnoredInitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // The initialization status is not used.
    }
}
