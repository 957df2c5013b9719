/*
 * Hands a choice of Sense to listenPagePick, along with the launcher ask, the sense and allowed
 * states and the context.
 */
package com.obsatec.morsetorch

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * picked is fixed when the object is built, so a new instance is needed whenever the current sense
 * changes.
 */
class MainActivityPickAction(
    private val picked: Boolean,
    private val pick: Sense,
    private val ask: ManagedActivityResultLauncher<String, Boolean>,
    private val sense: MutableState<Sense>,
    private val context: Context,
    private val allowed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Picking the sense that is already picked does nothing.
        if (!picked) {
            listenPagePick(ask, sense, context, allowed, pick)
        }
    }
}
