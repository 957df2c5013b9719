package com.obsatec.morsetorch

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class MainActivityPickAction(
    private val enabled: Boolean,
    private val sense: Sense,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val state: MutableState<Sense>,
    private val context: Context,
    private val state1: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Picking runs only while enabled is false; a true flag makes the click do nothing.
        if (!enabled) {
            listenPagePick(launcher, state, context, state1, sense)
        }
    }
}
