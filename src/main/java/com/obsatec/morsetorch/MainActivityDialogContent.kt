@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.obsatec.morsetorch

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class MainActivityDialogContent(
    private val state: MutableState<Any?>,
    private val kind: Byte
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 is dismiss, and any other kind confirm.
        when (kind.toInt()) {
            0 -> {
                // Clears the state when clicked
                val onClick = remember { MainActivityStateGetter(state, 14) }
                // The getter's Unit result is discarded by the button.
                TextButton(onClick = onClick as () -> Unit, content = dismissLabel)
            }
            else -> {
                // Sets the state to false when clicked
                val onClick = remember { MainActivityStateGetter(state, 13) }
                TextButton(onClick = onClick as () -> Unit, content = confirmLabel)
            }
        }
    }
}
