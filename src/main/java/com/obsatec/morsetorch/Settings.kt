package com.obsatec.morsetorch

import android.content.Context

// User options, stored in the "settings" prefs file.
class Settings(app: MorseTorchApp) {
    val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
    var beep by
        BooleanPref(this, "beep", true)
    var vibrate by
        BooleanPref(this, "vibrate", false)
    var screenFlash by
        BooleanPref(this, "screen", false)

    // Whether the vibration tip has already been shown
    var vibrationTipShown by
        BooleanPref(this, "vibrationTip", false)

    var adsRemoved by
        BooleanPref(this, "adsRemoved", false)
}
