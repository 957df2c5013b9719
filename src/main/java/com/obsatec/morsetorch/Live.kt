package com.obsatec.morsetorch

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// Cross-screen UI state, kept outside any composition.
object Live {
    /**
     * Snapshot state held in an object: a write from any screen recomposes every composable that
     * reads the field.
     */
    var lit by mutableStateOf(false)
    var sending by mutableStateOf(false)
    // Index of the character being sent, -1 for none.
    var sendIndex by mutableIntStateOf(-1)
    var sos by mutableStateOf(false)
    var torchBusy by mutableStateOf(false)

    // The character shown in the chart, null for none.
    var chartChar: Char? by mutableStateOf<Char?>(null)

    // True while the app is resumed.
    var resumed by mutableStateOf(false)
}
