package com.obsatec.morsetorch.core

import java.util.Locale

// The Morse code table and the timing of a message in it.
object Morse {
    // In chart order: letters, digits, then punctuation.
    val CODES: Map<Char, String> = linkedMapOf(
        'A' to ".-", 'B' to "-...", 'C' to "-.-.", 'D' to "-..", 'E' to ".", 'F' to "..-.",
        'G' to "--.", 'H' to "....", 'I' to "..", 'J' to ".---", 'K' to "-.-", 'L' to ".-..",
        'M' to "--", 'N' to "-.", 'O' to "---", 'P' to ".--.", 'Q' to "--.-", 'R' to ".-.",
        'S' to "...", 'T' to "-", 'U' to "..-", 'V' to "...-", 'W' to ".--", 'X' to "-..-",
        'Y' to "-.--", 'Z' to "--..",
        '0' to "-----", '1' to ".----", '2' to "..---", '3' to "...--", '4' to "....-",
        '5' to ".....", '6' to "-....", '7' to "--...", '8' to "---..", '9' to "----.",
        '.' to ".-.-.-", ',' to "--..--", '?' to "..--..", '\'' to ".----.", '!' to "-.-.--",
        '/' to "-..-.", '(' to "-.--.", ')' to "-.--.-", '&' to ".-...", ':' to "---...",
        ';' to "-.-.-.", '=' to "-...-", '+' to ".-.-.", '-' to "-....-", '_' to "..--.-",
        '"' to ".-..-.", '$' to "...-..-", '@' to ".--.-.",
    )

    // Characters that phone keyboards type in place of ones that have a code.
    val SUBSTITUTES: Map<Char, Char> = mapOf(
        '‘' to '\'', '’' to '\'', '“' to '"', '”' to '"', '–' to '-', '—' to '-',
    )

    // One switch of the light: on or off for ms, while the character at index of the cleaned
    // text is being sent.
    class Step(val on: Boolean, val ms: Int, val index: Int)

    // The text as it is sent: upper case, substituted, only characters that have a code, and
    // single spaces between words.
    fun clean(text: String): String = text.uppercase(Locale.ROOT)
        .map { SUBSTITUTES[it] ?: it }
        .map { if (it.isWhitespace()) ' ' else it }
        .filter { it == ' ' || CODES.containsKey(it) }
        .joinToString("")
        .split(' ').filter { it.isNotEmpty() }.joinToString(" ")

    // The codes of the cleaned text, letters apart by a space and words by " / ".
    fun toCode(text: String): String =
        clean(text).split(' ').filter { it.isNotEmpty() }
            .joinToString(" / ") { word -> word.map { CODES.getValue(it) }.joinToString(" ") }

    // Standard timing: a dot is one unit and a dash three, with a gap of one unit inside a
    // letter, three between letters and seven between words. The message ends with a word gap,
    // so that it can be looped.
    fun timeline(text: String, unit: Long): ArrayList<Step> {
        val cleaned = clean(text)
        val steps = ArrayList<Step>()
        val ms = { units: Int -> (unit * units).toInt() }
        for ((index, char) in cleaned.withIndex()) {
            if (char == ' ') {
                steps.add(Step(false, ms(7), index))
                continue
            }
            val code = CODES.getValue(char)
            for ((i, symbol) in code.withIndex()) {
                steps.add(Step(true, ms(if (symbol == '-') 3 else 1), index))
                if (i < code.length - 1) steps.add(Step(false, ms(1), index))
            }
            // Before a space the space's own step gives the word gap.
            when {
                index == cleaned.length - 1 -> steps.add(Step(false, ms(7), index))
                cleaned[index + 1] != ' ' -> steps.add(Step(false, ms(3), index))
            }
        }
        return steps
    }
}
