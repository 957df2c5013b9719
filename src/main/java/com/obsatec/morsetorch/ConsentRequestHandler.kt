/*
 * Holds the activity and consent information; the second constructor accepts them in reverse
 * order.
 */
package com.obsatec.morsetorch

import com.google.android.ump.ConsentInformation

class ConsentRequestHandler(val activity: MainActivity, val consentInformation: ConsentInformation) {
    constructor(consentInformation: ConsentInformation, activity: MainActivity) : this(activity, consentInformation)
}
