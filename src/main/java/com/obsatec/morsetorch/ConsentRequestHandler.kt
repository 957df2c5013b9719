package com.obsatec.morsetorch

import com.google.android.gms.internal.consent_sdk.zzj

class ConsentRequestHandler(val activity: MainActivity, val consentInformation: zzj) {
    /**
     * Takes the same two values in swapped order, delegating to the primary.
     */
    constructor(consentInformation: zzj, activity: MainActivity) : this(activity, consentInformation)
}
