/*
 * Opens the Morse chart from settings, plays E and then 0, and checks the highlighted character
 * and the torch's runs at a 100 ms unit.
 */
package com.obsatec.morsetorch

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FlashCamera::class])
class ChartTest {
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun listsEveryCharacterAndFlashesTheOnePlayed() {
        rule.firstStart()
        rule.onNodeWithText("SETTINGS").performClick()
        rule.onNodeWithText("MORSE CHART").performClick()
        rule.onNodeWithText("·–").assertExists()
        rule.onNodeWithContentDescription("Play E").performClick()
        // Highlighted while it plays.
        assertEquals('E', Live.chartChar)
        // runClock moves the player's clock in step; E is one 100 ms unit lit, so 900 ms covers
        // it.
        runClock(900)
        assertRuns(listOf(1), 100)
        rule.waitForIdle()
        assertNull(Live.chartChar)

        // 0 lies further down the list, so it is scrolled into view before its play button is
        // looked up.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("–––––"))
        FlashCamera.switches.clear()
        rule.onNodeWithContentDescription("Play 0").performClick()
        runClock(2000)
        // Five dashes of 3 units with 1-unit gaps: 19 units, 1900 ms, inside the 2000 ms run.
        assertRuns(listOf(3, 1, 3, 1, 3, 1, 3, 1, 3), 100)
        rule.onNodeWithText("‹ BACK").performClick()
        rule.onNodeWithText("Settings").assertExists()
    }
}
