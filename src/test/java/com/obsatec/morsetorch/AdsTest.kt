package com.obsatec.morsetorch

import android.content.Context
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// Test-only stand-in for Mobile Ads' start: notes the threads it is started on.
@Implements(className = "com.google.android.gms.ads.MobileAds", isInAndroidSdk = false)
class AdsStart {
    companion object {
        val threads = ArrayList<Thread>()

        @JvmStatic
        @Implementation
        fun initialize(context: Context, listener: OnInitializationCompleteListener) {
            synchronized(threads) { threads.add(Thread.currentThread()) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FlashCamera::class, AdsStart::class], instrumentedPackages = ["com.google.android.gms.ads.MobileAds"])
class AdsTest {
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun consentThenAdsOnceAndNoneWhenRemoved() {
        val app = rule.firstStart()
        // Consent was asked and given, then Mobile Ads started once, off the main thread.
        rule.waitForIdle()
        repeat(500) { if (AdsStart.threads.isEmpty()) Thread.sleep(20) }
        assertEquals(1, AdsStart.threads.size)
        assertNotEquals(Thread.currentThread(), AdsStart.threads.single())
        assertTrue(Ads.ready)
        assertNotNull(rule.activity.window.decorView.find<AdView>())

        // A new start: the consent given before lets ads start in onCreate itself.
        Ads.started = false
        Ads.ready = false
        Robolectric.buildActivity(MainActivity::class.java).create()
        assertTrue(Ads.started)
        rule.waitForIdle()

        // With ads removed nothing of it runs, and no ad shows.
        app.settings.adsRemoved = true
        Ads.started = false
        Ads.ready = false
        ActivityScenario.launch(MainActivity::class.java).onActivity {
            assertFalse(Ads.started)
            assertNull(it.window.decorView.find<AdView>())
        }
    }
}
