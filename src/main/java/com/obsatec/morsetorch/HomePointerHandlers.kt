package com.obsatec.morsetorch

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Keeps the torch lit while the button is held, unless SOS is running.
internal suspend fun AwaitPointerEventScope.holdToSignal(app: MorseTorchApp) {
    awaitFirstDown()
    // A manual hold does nothing while SOS runs. Otherwise it stops playback and clears the
    // sending flag first, so nothing else drives the torch while it is held.
    if (!Live.sos) {
        app.player.stop()
        Live.sending = false
        app.signal(true)
    }
    waitForUpOrCancellation(PointerEventPass.Main)
    // SOS is checked again on release: if SOS started during the hold, the torch is left to it.
    if (!Live.sos) app.signal(false)
}
