/*
 * Drives Player directly, with a callback that logs each output switch; runClock moves its clock.
 */
package com.obsatec.morsetorch

import com.obsatec.morsetorch.core.Morse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val output = Collections.synchronizedList(ArrayList<Boolean>())
    /**
     * Synchronized because the player's thread adds while the test reads.
     */
    private val player = Player { output.add(it) }

    @Test
    fun nothingToPlayIsDoneAtOnceOnTheCallersThread() {
        var doneOn: Thread? = null
        // With an empty timeline, done runs inside play itself, on the test's thread.
        player.play(ArrayList(), false) { doneOn = Thread.currentThread() }
        assertEquals(Thread.currentThread(), doneOn)
        assertTrue(output.isEmpty())
    }

    @Test
    fun playsOnceThenReportsDoneWithTheOutputOff() {
        var done = false
        // At 10 ms units, E plays as one on, and the log ends with the output off.
        player.play(Morse.timeline("E", 10), false) { done = true }
        runClock(200)
        assertTrue(done)
        assertEquals(listOf(true, false, false), output.toList())
    }

    @Test
    fun aLoopGoesOnUntilStoppedWhichLeavesTheOutputOffAndReportsNothing() {
        var done = false
        player.play(Morse.timeline("E", 10), true) { done = true }
        // At 10 ms units, 400 ms loops E several times before stop.
        runClock(400)
        player.stop()
        // E and its word gap take 80 ms: five times over in 400 ms.
        assertTrue(output.count { it } >= 4)
        assertFalse(output.last())
        assertFalse(done)
    }
}
