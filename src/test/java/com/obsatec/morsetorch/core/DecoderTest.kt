package com.obsatec.morsetorch.core

import org.junit.Assert.assertEquals
import org.junit.Test

class DecoderTest {
    private val heard = StringBuilder()
    private val reader = MorseReader(10.0, 6.0, 10L) { heard.append(it) }
    private var t = 0L

    // Feeds a level every 10 ms: 40 while text keyed at unit ms is on, 0 while off, then a second
    // of silence.
    private fun key(text: String, unit: Long) {
        for (step in listOf(Morse.Step(false, 300, -1)) + Morse.timeline(text, unit) + Morse.Step(false, 1000, -1)) {
            repeat(step.ms / 10) {
                reader.feed(if (step.on) 40.0 else 0.0, t)
                t += 10
            }
        }
    }

    @Test
    fun splitsDotsFromDashesAndGapsIntoLettersAndWords() {
        key("SOS", 60)
        assertEquals("SOS ", heard.toString())
        // One unit apart is one letter, three units two letters, seven a new word.
        heard.setLength(0)
        key("I EE", 60)
        assertEquals("I EE ", heard.toString())
    }

    @Test
    fun followsTheSenderAsTheSpeedChanges() {
        key("PARIS", 80)
        assertEquals(80.0, reader.decoder.unitMs, 8.0)
        key("PARIS", 50)
        assertEquals("PARIS PARIS ", heard.toString())
        assertEquals(50.0, reader.decoder.unitMs, 5.0)
    }

    @Test
    fun showsTheLetterInProgressAndDropsCodesThatAreNoLetter() {
        val decoder = Decoder { heard.append(it) }
        decoder.tone(60)
        decoder.gap(60)
        decoder.tone(180)
        assertEquals(".-", decoder.current)
        decoder.silence(200)
        assertEquals("A", decoder.word.toString())
        repeat(8) { decoder.gap(60); decoder.tone(60) }
        decoder.silence(400)
        assertEquals("A ", heard.toString())
    }
}
