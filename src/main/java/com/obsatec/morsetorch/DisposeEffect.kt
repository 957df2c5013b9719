/*
 * Undoes a Compose effect when it leaves, choosing by kind: 0 restores a window's default
 * brightness, 12 stops a LightListener, and any other value stops a SoundListener.
 */
package com.obsatec.morsetorch

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult

class DisposeEffect(private val target: Any, private val kind: Byte) :
    DisposableEffectResult {
    override fun dispose() {
        when (kind.toInt()) {
            0 -> (target as Window).let { window ->
                val attributes = window.attributes
                attributes.screenBrightness = -1f
                // Writing the attributes back to the window makes the brightness change take
                // effect.
                window.attributes = attributes
            }
            12 -> (target as LightListener).stop()
            else -> (target as SoundListener).also { sound ->
                sound.running = false
                // Waits at most 500 ms for the sound thread to end after running is cleared.
                sound.thread?.join(500)
                sound.thread = null
            }
        }
    }
}
