package com.obsatec.morsetorch

import androidx.compose.runtime.MutableState

class MainActivityNavigate(
    private val app: MorseTorchApp,
    private val state: MutableState<Page>,
    private val kind: Byte
) : () -> Unit {
    override fun invoke() {
        val home = Page.HOME
        val chart = Page.CHART
        val listen = Page.LISTEN
        val settings = Page.SETTINGS
        when (kind.toInt()) {
            // From chart or listen, kind 0 returns to settings; otherwise it goes home.
            0 -> Main_go(app, state, if (state.value == chart || state.value == listen) settings else home)
            4 -> Main_go(app, state, home)
            5 -> Main_go(app, state, chart)
            // Kinds 1 to 3 share settings; unlisted kinds open listen.
            1, 2, 3 -> Main_go(app, state, settings)
            else -> Main_go(app, state, listen)
        }
    }
}
