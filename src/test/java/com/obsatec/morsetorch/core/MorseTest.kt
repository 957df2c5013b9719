package com.obsatec.morsetorch.core

import org.junit.Assert.assertEquals
import org.junit.Test

class MorseTest {
    private fun shape(steps: List<Morse.Step>) = steps.map { (if (it.on) "+" else "-") + it.ms }

    @Test
    fun timesDotsDashesAndTheGapsInUnits() {
        // Inside a letter 1 unit, between letters 3, between words 7, and the message ends with a
        // word gap so that it loops.
        assertEquals(listOf("+10", "-10", "+30", "-30", "+10", "-70"), shape(Morse.timeline("AE", 10)))
        assertEquals(listOf("+10", "-70", "+30", "-70"), shape(Morse.timeline("E T", 10)))
        // Each step names the character of the cleaned text that it sends.
        assertEquals(listOf(0, 0, 0, 1, 2, 2), Morse.timeline("a  t", 10).map { it.index })
    }

    @Test
    fun cleansToTheCharactersThatHaveCodes() {
        assertEquals("IT'S OK", Morse.clean("  it’s\n\tok #  "))
        assertEquals("", Morse.clean("#%"))
        assertEquals("... --- ...", Morse.toCode("sos"))
        assertEquals("-.-. --.- / -.. .", Morse.toCode("CQ  de"))
        assertEquals("", Morse.toCode("#% "))
    }

    @Test
    fun chartListsLettersThenDigitsThenPunctuation() {
        val keys = Morse.CODES.keys.toList()
        assertEquals(('A'..'Z').toList() + ('0'..'9').toList(), keys.take(36))
        assertEquals("-----", Morse.CODES['0'])
        // No two characters share a code, so every code decodes to one character.
        assertEquals(keys.size, Morse.CODES.values.toSet().size)
    }
}
