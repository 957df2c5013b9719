package com.obsatec.morsetorch

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object Ads {

    var started = false
    /**
     * Compose state: composables reading ready recompose when begin sets it.
     */
    var ready by mutableStateOf(false)

    /**
     * Starts the Mobile Ads SDK once, on a background thread. Later calls do
     * nothing.
     */
    fun begin(activity: MainActivity) {
        if (started) return
        // Set before the thread starts so repeat calls return early.
        started = true
        val appContext = activity.applicationContext
        Thread(AdsStartupTask(appContext, 0)).start()
        ready = true
    }
}
