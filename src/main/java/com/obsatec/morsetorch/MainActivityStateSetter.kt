/*
 * Takes one argument and casts it to the single type its kind expects, so the caller and the state
 * must agree on that type. Kind 1 is the only kind that returns a computed result; the others
 * return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.obsatec.morsetorch

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Writes its argument into [state] or forwards it; [kind] selects which of the bodies runs. */
class MainActivityStateSetter(
    private val state: MutableState<Any?>?,
    private val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                state!!.value = (value as Boolean)
                return Unit
            }
            1 -> {
                val f = value as Float
                // Calls the stored (Float) -> Float with the argument and returns its output.
                return (state!!.value as (Float) -> Float).invoke(f)
            }
            2 -> {
                val v = value as TextAnnotatedStringNode.TextSubstitutionValue
                // Stores the substitution while it is being shown, and the original text
                // otherwise.
                state!!.value = if (v.isShowingSubstitution) v.substitution else v.original
                return Unit
            }
            3 -> {
                val list = value as List<*>?
                if (state != null) {
                    state.value = list
                }
                return Unit
            }
            // Kind 4 passes the Offset to a stored (Offset) -> Unit instead of storing it.
            4 -> {
                (state!!.value as (Offset) -> Unit).invoke(value as Offset)
                return Unit
            }
            else -> {
                // Every kind other than 0 to 4 stores a nullable LayoutCoordinates, so null is
                // accepted here.
                state!!.value = (value as LayoutCoordinates?)
                return Unit
            }
        }
    }
}
