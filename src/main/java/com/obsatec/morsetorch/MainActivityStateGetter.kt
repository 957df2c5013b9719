/*
 * Reads or writes a shared MutableState in one of several fixed ways. For example,
 * MainActivityDialogContent uses 14 to clear the state and 13 to set it to false. Writing kinds
 * return Unit, and reading kinds cast the stored value to the one type that kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.obsatec.morsetorch

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** Reads or writes [state]; [kind] selects which of the bodies runs. */
class MainActivityStateGetter(
    private val state: MutableState<Any?>?,
    private val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                state!!.value = true
                Unit
            }
            4 -> state!!.value as Boolean
            // Kinds 5 to 7 cast to a nullable LayoutCoordinates and then call checkNotNull, so an
            // unset layout throws IllegalStateException.
            5, 6, 7 -> checkNotNull(state!!.value as LayoutCoordinates?)
            // Kind 3 is the only kind that accepts a null state, and it gives back null instead of
            // throwing.
            3 -> state?.value as List<*>?
            1 -> LazyListIntervalContent(state!!.value as LazyListScope.() -> Unit)
            // Kind 2 runs the stored function and returns its result.
            2 -> (state!!.value as () -> Any?).invoke()
            8 -> {
                state!!.value = null
                Unit
            }
            9 -> {
                state!!.value = "Listen and decode"
                Unit
            }
            10 -> {
                state!!.value = "Share MorseTorch"
                Unit
            }
            11, 12, 13 -> {
                state!!.value = false
                Unit
            }
            else -> {
                // Kind 8 and every unlisted kind, such as 14, clear the state to null.
                state!!.value = null
                Unit
            }
        }
    }
}
