package com.obsatec.morsetorch

import android.media.AudioRecord
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obsatec.morsetorch.core.Morse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import java.util.Random
import kotlin.math.PI
import kotlin.math.sin

// 16 kHz microphone audio of a 700 Hz tone keyed as text at wpm, in light noise, then a second of
// it alone. Then the sender is done: a read waits a moment and hears nothing, so what the listener
// made of the message stays as it was, however fast its thread runs.
class KeyedTone(text: String, wpm: Int) : ShadowAudioRecord.AudioRecordSource {
    private val random = Random(1)
    private val samples: ShortArray
    private var position = 0

    init {
        val keyed = ArrayList<Short>()
        for (step in listOf(Morse.Step(false, 500, -1)) + Morse.timeline(text, 1200L / wpm) + Morse.Step(false, 1000, -1)) {
            repeat(step.ms * 16) {
                val tone = if (step.on) 8000 * sin(2 * PI * 700 * keyed.size / 16000) else 0.0
                keyed.add((tone + random.nextGaussian() * 30).toInt().toShort())
            }
        }
        samples = keyed.toShortArray()
    }

    override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
        val count = minOf(sizeInShorts, samples.size - position)
        if (count == 0) Thread.sleep(10)
        samples.copyInto(audioData, offsetInShorts, position, position + count)
        position += count
        return count
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FlashCamera::class], qualifiers = "w400dp-h900dp")
class ListenSoundTest {
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    // Each recording the app opens hears the next sender.
    private val recordings = LinkedHashMap<AudioRecord, KeyedTone>()

    @After fun unplug() = ShadowAudioRecord.clearSource()

    private fun heard(text: String) {
        repeat(300) { if (Heard.text.endsWith(text)) return else Thread.sleep(20) }
        assertEquals(text, Heard.text)
    }

    @Test
    fun decodesMorseHeardByTheMicrophone() {
        val sources = ArrayDeque(listOf(KeyedTone("SOS PARIS PARIS", 15), KeyedTone("PARIS PARIS", 25)))
        ShadowAudioRecord.setSourceProvider { synchronized(recordings) { recordings.getOrPut(it) { sources.removeFirst() } } }
        rule.firstStart()
        rule.onNodeWithText("SETTINGS").performClick()
        rule.onNodeWithText("LISTEN AND DECODE").performClick()
        // Refused: the rationale, and nothing records.
        rule.waitForIdle()
        rule.answer(false)
        rule.onNodeWithText("MorseTorch needs the microphone to hear beeps. Nothing is recorded or saved.").assertExists()
        assertTrue(recordings.isEmpty())

        rule.onNodeWithText("ALLOW").performClick()
        rule.waitForIdle()
        rule.answer(true)
        rule.waitForIdle()
        heard("SOS PARIS PARIS ")
        rule.onNodeWithText("SOS PARIS PARIS ").assertExists()
        assertEquals(15.0, Heard.wpm.toDouble(), 2.0)
        assertEquals(700, Heard.toneHz)

        // Listening again, to a faster sender.
        rule.onNodeWithText("‹ BACK").performClick()
        rule.onNodeWithText("LISTEN AND DECODE").performClick()
        rule.waitForIdle()
        heard("SOS PARIS PARIS PARIS PARIS ")
        assertEquals(25.0, Heard.wpm.toDouble(), 3.0)
    }
}
