/*
 * Robolectric tests of SOS mode and of the hold button, with the FlashCamera shadow recording each
 * torch switch as a pair whose second value tells whether it turned the torch on. Each test starts
 * through firstStart, runs time forward with runClock, and reads the torch either from the
 * recorded switches (torchRuns, assertRuns) or from the camera shadow's torch mode.
 * FlashCamera.switches is cleared before each window that is measured, so only switches made after
 * that point are counted. The FreshApp rule has order 0, so it runs before the rule that launches
 * MainActivity.
 */
package com.obsatec.morsetorch

import android.app.NotificationManager
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FlashCamera::class])
class SosTest {
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Reads the torch mode of camera "0" from Robolectric's CameraManager shadow, so it shows the
     * torch's state now rather than its history of switches.
     */
    private fun torchOn(app: MorseTorchApp) = Shadows.shadowOf(app.torch.cameras).getTorchMode("0")

    private fun notifications(app: MorseTorchApp) =
        Shadows.shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun sosLoopsOffScreenAndStopsFromTheNotificationAndFromHome() {
        val app = rule.firstStart()
        rule.onNodeWithText("SOS").performClick()
        // ... --- ... at 100 ms a unit, then a word gap, again and again.
        runClock(3500)
        // The list alternates on and off, starting with on, in units. One round adds up to 8 + 14
        // + 12 = 34 units, or 3400 ms, so running 3500 ms also reaches the first dot of the second
        // round; that is why sos.take(1) is added to the expected runs.
        val sos = listOf(1, 1, 1, 1, 1, 3, 3, 1, 3, 1, 3, 3, 1, 1, 1, 1, 1, 7)
        assertRuns(sos + sos.take(1), 100)
        val notification = notifications(app).single()
        assertEquals("Stop SOS", notification.actions.single().title)

        // Leaving the screen does not stop it.
        rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        // Clearing here means torchRuns counts only what the torch did after the activity left the
        // screen.
        FlashCamera.switches.clear()
        runClock(1000)
        assertTrue(torchRuns().size >= 4)

        // The notification's button comes back to the app, which stops SOS.
        notification.actions.single().actionIntent.send()
        // Robolectric records the activity that the notification's intent starts but does not
        // launch it, so the test launches it and closes it.
        val stop = Shadows.shadowOf(app).nextStartedActivity
        ActivityScenario.launch<MainActivity>(stop).close()
        assertFalse(Live.sos)
        assertFalse(torchOn(app))
        assertTrue(notifications(app).isEmpty())
        FlashCamera.switches.clear()
        runClock(500)
        // No switch recorded after the stop turned the torch on.
        assertTrue(FlashCamera.switches.none { it.second })

        // The original activity is resumed so that its composed buttons take clicks again.
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        rule.onNodeWithText("SOS").performClick()
        runClock(300)
        rule.onNodeWithText("STOP SOS").performClick()
        assertFalse(Live.sos)
        assertFalse(torchOn(app))
        assertTrue(notifications(app).isEmpty())
    }

    @Test
    fun holdingKeepsTheTorchOnUntilReleaseButNotDuringSos() {
        val app = rule.firstStart()
        val hold = rule.onNodeWithText("HOLD TO SIGNAL")
        hold.performTouchInput { down(center) }
        rule.waitForIdle()
        // After 400 ms of holding, the torch is still on, so a hold is not cut short into a fixed
        // pulse.
        runClock(400)
        assertTrue(torchOn(app))
        hold.performTouchInput { up() }
        rule.waitForIdle()
        assertFalse(torchOn(app))

        rule.onNodeWithText("SOS").performClick()
        // The 50 ms lets SOS start before the recorded switches are cleared.
        runClock(50)
        FlashCamera.switches.clear()
        hold.performTouchInput { down(center) }
        rule.waitForIdle()
        runClock(1000)
        hold.performTouchInput { up() }
        rule.waitForIdle()
        // SOS went on through the hold: the torch kept switching, and SOS runs yet.
        assertTrue(torchRuns().size >= 4)
        assertTrue(Live.sos)
    }
}
