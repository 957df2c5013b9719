package com.obsatec.morsetorch

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import com.google.android.gms.ads.MobileAds
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * task picks the work: 0 initializes ads, 1 queues task 2 on a one-thread pool, and any other
 * value writes the profile.
 */
class AdsStartupTask(val context: Context, val task: Byte) : Runnable {
    override fun run() {
        // The profile write runs its callbacks inline on this thread.
        when (task.toInt()) {
            // Initialize the Mobile Ads SDK.
            0 -> MobileAds.initialize(context, IgnoredInitializationListener())
            // Hand the profile write to a single background thread.
            1 -> ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                .execute(AdsStartupTask(context, 2))
            else -> ProfileInstaller.writeProfile(context)
        }
    }
}
