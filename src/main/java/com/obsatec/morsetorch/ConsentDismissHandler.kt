package com.obsatec.morsetorch

import com.google.android.gms.internal.consent_sdk.zzj

class ConsentDismissHandler(val consentInformation: zzj, val activity: MainActivity) {
    /**
     * Ads start only once consent permits requests; Ads.begin ignores repeat calls.
     */
    fun onConsentFormDismissed() {
      if (consentInformation.canRequestAds()) {
        Ads.begin(activity)
    }
}
}
