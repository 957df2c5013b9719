/*
 * Starts ads via Ads.begin after the consent form is dismissed, if ads can be requested.
 */
package com.obsatec.morsetorch

import com.google.android.ump.ConsentInformation

class ConsentDismissHandler(val consentInformation: ConsentInformation, val activity: MainActivity) {
    fun onConsentFormDismissed() {
      if (consentInformation.canRequestAds()) {
        Ads.begin(activity)
    }
}
}
