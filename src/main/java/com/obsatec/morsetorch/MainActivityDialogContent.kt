@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.obsatec.morsetorch

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.DialogLayout

class MainActivityDialogContent(
    private val state: MutableState<Any?>,
    private val kind: Byte
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 is dismiss, kind 1 the dialog frame, and any other kind confirm.
        when (kind.toInt()) {
            0 -> {
                // Clears the state when clicked
                val lb = remember { MainActivityStateGetter(state, 14) }
                // The getter's Unit result is discarded by the button.
                TextButton(onClick = lb as () -> Unit, content = lambdaDismiss)
            }
            1 -> {
                // Remembered so the semantics block keeps its identity across recompositions.
                val ml = remember<SemanticsPropertyReceiver.() -> Unit> { {} }
                // Kind 1 expects state.value to hold the dialog body as a composable lambda.
                DialogLayout(Modifier.semantics(false, ml), state.value as @Composable () -> Unit)
            }
            else -> {
                // Sets the state to false when clicked
                val lb = remember { MainActivityStateGetter(state, 13) }
                TextButton(onClick = lb as () -> Unit, content = lambdaConfirm)
            }
        }
    }
}
