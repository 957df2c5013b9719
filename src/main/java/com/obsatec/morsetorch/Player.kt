package com.obsatec.morsetorch

import android.os.Process
import com.obsatec.morsetorch.core.Morse
import java.util.concurrent.locks.LockSupport

// Plays a message's timing steps on the output. Runs on its own high-priority thread so the
// gaps stay precise. Timing is measured from one fixed start time, not per-step sleeps, so
// rounding errors can't accumulate over a long message. Loops until stopped when asked.
class Player(private val output: (Boolean) -> Unit) {
    @Volatile private var thread: Thread? = null
    @Volatile private var stopping = false

    fun play(
        steps: ArrayList<Morse.Step>,
        loop: Boolean,
        onStep: (Morse.Step) -> Unit = {}, // fires as each step starts
        onDone: () -> Unit = {}, // fires when playback ends on its own, with the output off
    ) {
        // Ends any earlier playback first so only one thread drives the output; that playback gets
        // no onDone.
        stop()
        // Empty input reports done at once, on the caller's thread, without starting a thread.
        if (steps.isEmpty()) return onDone()
        stopping = false
        thread = Thread({
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
            val deadline = android.os.SystemClock.elapsedRealtimeNanos()
            var elapsed = 0L
            try {
                do {
                    for (step in steps) {
                        if (stopping) break
                        output(step.on)
                        onStep(step)
                        // toLong before multiplying keeps long steps from overflowing Int; steps
                        // of 100 and 300 ms end 100,000,000 and 400,000,000 ns after the start.
                        elapsed += step.ms.toLong() * 1_000_000
                        // Block in the kernel, consume no CPU, wake the instant the next step is due.
                        while (!stopping) {
                            val wait = elapsed - (android.os.SystemClock.elapsedRealtimeNanos() - deadline)
                            if (wait <= 0L) break
                            // parkNanos can return early, so the loop recomputes the wait and
                            // parks again.
                            LockSupport.parkNanos(wait)
                        }
                    }
                } while (loop && !stopping)
            } finally {
                output(false) // always leave the output off, even if the thread dies mid-pattern
                thread = null
                // onDone runs on the morse thread, not the caller's.
                if (!stopping) onDone() // a stopped playback doesn't report done
            }
        }, "morse").also { it.start() }
    }

    // Signals the running pattern to end and waits up to a second for its thread.
    // Safe to call when nothing is playing.
    fun stop() {
        val t = thread ?: return
        stopping = true
        LockSupport.unpark(t) // cut its nap short instead of waiting out a whole dit
        // After the one-second timeout stop returns even if the thread is still finishing.
        t.join(1000)
        thread = null
    }
}
