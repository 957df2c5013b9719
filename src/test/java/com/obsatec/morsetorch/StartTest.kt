/*
 * Tests the first launch: the torch uses camera "0", and the home page shows its buttons. The
 * vibration tip appears only once the notification permission has been answered. After GOT IT is
 * pressed, settings record that the tip was shown, and a later launch does not show it again.
 */
package com.obsatec.morsetorch

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FlashCamera::class])
class StartTest {
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheHomePageWithTheTorchAndTheTipOnce() {
        val app = rule.activity.app
        assertEquals("0", app.torch.cameraId)
        rule.onNodeWithText("SEND").assertExists()
        rule.onNodeWithText("SOS").assertIsDisplayed()
        rule.onNodeWithText("SETTINGS").assertIsDisplayed()
        // The tip waits for the notification permission's answer.
        rule.onNodeWithText("Vibration").assertDoesNotExist()
        // The permission is answered with false; the tip appears even when the answer is false.
        rule.answer(false)
        rule.onNodeWithText("Vibration").assertIsDisplayed()
        rule.onNodeWithText("GOT IT").performClick()
        assertTrue(app.settings.vibrationTipShown)
        // The new launch reads vibrationTipShown, so the tip stays hidden.
        ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("Vibration").assertDoesNotExist()
    }
}
