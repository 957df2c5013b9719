/*
 * Re-runs a composable from a stored argument and changed value: variant 0 shows argument as Muted
 * text, and any other variant treats it as a Modifier for an empty Box.
 */
package com.obsatec.morsetorch

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

class MainActivityArgumentRecompose(argument: Any?, changed: Int, variant: Byte) : Function2<Any?, Any?, Any?> {
    @JvmField
    val variant: Byte = variant

    @JvmField
    val argument: Any? = argument

    /**
     * Kept as a Byte and widened back to Int when used.
     */
    @JvmField
    val changed: Byte = changed.toByte()

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as GapComposer
        when (variant.toInt()) {
            // The low bit is always set before the flags are adjusted, so a stored 6 is passed on
            // as 7.
            0 -> Muted(argument as String, composer, Updater.updateChangedFlags(changed.toInt() or 1))
            else -> BoxKt.Box(argument as Modifier, composer, Updater.updateChangedFlags(changed.toInt() or 1))
        }
        return Unit
    }
}
