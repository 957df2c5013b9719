package com.obsatec.morsetorch

import android.media.AudioTrack
import android.os.Vibrator
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import java.util.concurrent.ConcurrentLinkedQueue

// The speaker: keeps each chunk of 16-bit samples written to an AudioTrack (Robolectric's own
// shadow drops them).
@Implements(AudioTrack::class)
class Speaker : ShadowAudioTrack() {
    @Implementation
    protected fun native_write_short(data: ShortArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int {
        chunks.add(data.copyOfRange(offset, offset + size))
        return size
    }

    companion object {
        val chunks = ConcurrentLinkedQueue<ShortArray>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FlashCamera::class, Speaker::class], qualifiers = "w400dp-h900dp")
class SettingsTest {
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private val audio = Speaker.chunks

    @After fun quiet() = audio.clear()

    private fun openSettings() = rule.onNodeWithText("SETTINGS").performClick()

    private fun toggle(index: Int) = rule.onAllNodes(isToggleable())[index]

    // Holds the home page's button down for a moment, running check while it is held.
    private fun hold(check: () -> Unit) {
        rule.onNodeWithText("HOLD TO SIGNAL").performTouchInput { down(center) }
        rule.waitForIdle()
        check()
        rule.onNodeWithText("HOLD TO SIGNAL").performTouchInput { up() }
        rule.waitForIdle()
    }

    // The pitch of the audio written from now on, in Hz, from its zero crossings at 44.1 kHz; 0 for
    // silence. It waits for 50 chunks (2 s at most) and reads the last 40, as the first few may
    // still hold what the tone was before.
    private fun pitch(): Double {
        audio.clear()
        repeat(200) { if (audio.size < 50) Thread.sleep(10) }
        val samples = audio.toList().takeLast(40).flatMap { it.toList() }
        if (samples.all { it.toInt() == 0 }) return 0.0
        val crossings = samples.zipWithNext().count { (a, b) -> (a < 0) != (b < 0) }
        return crossings / 2.0 / (samples.size / 44100.0)
    }

    @Test
    fun beepSoundsA700HzToneWithTheLight() {
        rule.firstStart(beep = true)
        openSettings()
        toggle(0).assertIsOn()
        rule.onNodeWithText("‹ BACK").performClick()
        hold { assertEquals(700.0, pitch(), 15.0) }
        assertEquals(0.0, pitch(), 0.0)
        // Switched off, the tone stays silent with the light.
        openSettings()
        toggle(0).performClick().assertIsOff()
        rule.onNodeWithText("‹ BACK").performClick()
        hold { assertTrue(audio.isEmpty() || pitch() == 0.0) }
    }

    @Test
    fun vibrateFollowsTheLight() {
        val app = rule.firstStart()
        val vibrator = Shadows.shadowOf(app.buzzer.vibrator as Vibrator)
        hold { assertFalse(vibrator.isVibrating) }
        openSettings()
        toggle(1).assertIsOff().performClick().assertIsOn()
        rule.onNodeWithText("‹ BACK").performClick()
        hold { assertTrue(vibrator.isVibrating) }
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun screenFlashLightsTheScreenInsteadOfTheTorchAndSurvivesARestart() {
        val app = rule.firstStart()
        openSettings()
        toggle(2).assertIsOff().performClick().assertIsOn()
        rule.onNodeWithText("‹ BACK").performClick()
        hold {
            assertEquals(1f, rule.activity.window.attributes.screenBrightness)
            assertTrue(Live.lit)
        }
        assertEquals(-1f, rule.activity.window.attributes.screenBrightness)
        // The torch itself was only ever switched off.
        assertTrue(FlashCamera.switches.none { it.second })
        // A new start reads the choices back.
        val again = Settings(app)
        assertTrue(again.screenFlash)
        // firstStart switched the beep off.
        assertFalse(again.beep)
        assertFalse(again.vibrate)
    }
}
