package com.obsatec.morsetorch

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId

// Keeps the torch lit while the button is held, unless SOS is running.
internal suspend fun AwaitPointerEventScope.sosPress(app: MorseTorchApp) {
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

// Follows the pressed pointer for the overscroll effect until every pointer is up.
internal suspend fun AwaitPointerEventScope.trackPointer(effect: AndroidEdgeEffectOverscrollEffect) {
    val first = awaitFirstDown()
    effect.pointerId = first.id
    effect.pointerPosition = first.position
    while (true) {
        val changes = awaitPointerEvent(PointerEventPass.Main).changes
        // The pointer already tracked is preferred. If it lifts while others stay down, tracking
        // moves to any other pressed pointer.
        val tracked = changes.filter { it.pressed }.let { all ->
            all.firstOrNull { it.id == effect.pointerId } ?: all.firstOrNull()
        }
        if (tracked != null) {
            effect.pointerId = tracked.id
            effect.pointerPosition = tracked.position
        }
        if (changes.all { !it.pressed }) break
    }
    // PointerId(-1L) marks that no pointer is tracked.
    effect.pointerId = PointerId(-1L)
}

// Reports where a right-click went down and consumes its release.
internal suspend fun AwaitPointerEventScope.rightClick(onClick: (Offset) -> Unit) {
    val down = awaitFirstRightClickDown()
    // The down is consumed so other handlers do not act on it.
    down.consume()
    onClick(down.position)
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}
