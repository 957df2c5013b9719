/*
 * Moves to a page through goTo, with kind choosing the target.
 */
package com.obsatec.morsetorch

import androidx.compose.runtime.MutableState

class MainActivityNavigate(
    private val app: MorseTorchApp,
    private val state: MutableState<Page>,
    private val kind: Byte
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            // From CHART or LISTEN, kind 0 goes to SETTINGS; from any other page, SETTINGS
            // included, it goes to HOME.
            0 -> goTo(app, state, if (state.value == Page.CHART || state.value == Page.LISTEN) Page.SETTINGS else Page.HOME)
            4 -> goTo(app, state, Page.HOME)
            5 -> goTo(app, state, Page.CHART)
            1, 2, 3 -> goTo(app, state, Page.SETTINGS)
            else -> goTo(app, state, Page.LISTEN)
        }
    }
}
