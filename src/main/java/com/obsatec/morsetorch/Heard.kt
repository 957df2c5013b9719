package com.obsatec.morsetorch

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.obsatec.morsetorch.core.MorseReader
import kotlin.math.roundToInt

// What Listen heard, as UI state.
object Heard {
    // The decoded text, the letter in progress and the word not yet complete.
    // [problem] holds an error message, null when there is none.
    var text by mutableStateOf("")
    var current by mutableStateOf("")
    var pending by mutableStateOf("")
    /**
     * Copied from the keyer on each show().
     */
    @JvmStatic var on by mutableStateOf(false)
    var wpm by mutableIntStateOf(0)
    // The detected tone's pitch, in Hz.
    var toneHz by mutableIntStateOf(0)
    @JvmStatic var problem by mutableStateOf<String?>(null)

    // Show the decoder's in-progress state; the speed is only updated while a letter
    // or a tone is under way.
    @JvmStatic fun show(reader: MorseReader) {
        on = reader.keyer.on
        val d = reader.decoder
        current = d.current
        pending = d.word.toString()
        // PARIS timing: 1200 divided by the unit length in ms, so a 60 ms unit gives 20 wpm.
        // During silence the last speed stays shown.
        if (d.current.isNotEmpty() || on) wpm = (1200.0 / d.unitMs.toDouble()).roundToInt()
    }
}
