/*
 * Re-runs Toggle with a stored title, summary, checked state and change handler, taking the
 * composer from p1 and ignoring p2.
 */
package com.obsatec.morsetorch

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

class MainActivityToggleRecompose(
    title: String,
    summary: String,
    checked: Boolean,
    onCheckedChange: Function1<Boolean, Unit>,
    changed: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val title: String = title

    @JvmField
    val summary: String = summary

    @JvmField
    val checked: Boolean = checked

    @JvmField
    val onCheckedChange: Function1<Boolean, Unit> = onCheckedChange

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as GapComposer
        // The flags are built from the fixed value 55; the changed constructor argument is
        // accepted but not stored or used.
        val changedFlags = Updater.updateChangedFlags(55)
        Toggle(title, summary, checked, onCheckedChange, composer, changedFlags)
        return Unit
    }
}
