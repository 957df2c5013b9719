/*
 * Types text, sets the speed and sends it. It checks the torch's on and off runs in Morse units,
 * the sending state after a send ends or is stopped, and the skipped characters.
 */
package com.obsatec.morsetorch

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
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
@Config(shadows = [FlashCamera::class], qualifiers = "w400dp-h900dp")
class SendTest {
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private fun type(text: String) = rule.onNode(hasSetTextAction()).performTextReplacement(text)

    /**
     * The slider is found by its range info: 12 now, 5 to 20 in 14 steps, which is whole
     * words/min. It no longer matches once moved off 12.
     */
    private fun speed(wpm: Float) = rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(12f, 5f..20f, 14)))
        .performSemanticsAction(SemanticsActions.SetProgress) { it(wpm) }

    @Test
    fun sendsTheTypedTextOnTheTorchInMorseTiming() {
        val app = rule.firstStart()
        type("sos")
        rule.onNodeWithText("... --- ...").assertExists()
        speed(20f)
        rule.onNodeWithText("20 words/min").assertExists()
        rule.onNodeWithText("SEND").performClick()
        runClock(2300)
        // 20 words/min gives 60 ms units (1200 / 20); SOS is 27 units, 1620 ms, well inside 2300.
        assertRuns(listOf(1, 1, 1, 1, 1, 3, 3, 1, 3, 1, 3, 3, 1, 1, 1, 1, 1), 60)
        rule.waitForIdle()
        assertFalse(Live.sending)
        assertEquals(-1, Live.sendIndex)
        // The shadow reports the torch off once sending ends.
        assertFalse(Shadows.shadowOf(app.torch.cameras).getTorchMode("0"))

        FlashCamera.switches.clear()
        type("CQ DE K1")
        rule.onNodeWithText("SEND").performClick()
        // C, Q, D and the gaps come to 44 units, 2640 ms, so at 2670 the E's light has been on for
        // 30 ms. As that run has not ended, it does not count as a run yet.
        runClock(2670)
        // C, Q, word gap, D, E...
        assertRuns(listOf(3, 1, 1, 1, 3, 1, 1, 3, 3, 1, 3, 1, 1, 1, 3, 7, 3, 1, 1, 1, 1, 3), 60)
        // The E is being sent: highlighted, and shown with its code.
        rule.onNodeWithText("E  .").assertExists()
        rule.onNodeWithText("STOP").performClick()
        assertFalse(Live.sending)
        assertFalse(Shadows.shadowOf(app.torch.cameras).getTorchMode("0"))

        type("#%")
        // # and % have no Morse code, so nothing is left to send.
        rule.onNodeWithText("SEND").assertIsNotEnabled()
        rule.onNodeWithText("Skipped (no Morse code): # %").assertExists()
    }
}
