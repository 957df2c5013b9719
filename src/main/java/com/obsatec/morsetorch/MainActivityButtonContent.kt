/*
 * Draws one slot of a button row, chosen by kind: 0 is a TextButton with acceptLabel, 1 one with
 * declineLabel, and any other kind shows VibrationTip, which gets onChange directly.
 */
package com.obsatec.morsetorch

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class MainActivityButtonContent(
    private val onChange: (Boolean) -> Unit,
    private val kind: Byte
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind.toInt()) {
            // remember is keyed on onChange, so the click callback object is rebuilt only when a
            // different onChange arrives.
            0 -> {
                // Reports true when clicked
                val onClick = remember(onChange) { MainActivityBoolCallback(onChange, 2) }
                TextButton(onClick = onClick, content = acceptLabel)
            }
            1 -> {
                // Reports false when clicked
                val onClick = remember(onChange) { MainActivityBoolCallback(onChange, 1) }
                TextButton(onClick = onClick, content = declineLabel)
            }
            else -> VibrationTip(onChange)
        }
    }
}
