package com.obsatec.morsetorch

import android.view.Window
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.DialogWrapper
import androidx.compose.ui.window.PopupLayout

/**
 * kind picks the teardown, and target must be the type that kind casts to, or a ClassCastException
 * is thrown. Any kind above 12 is taken as a SoundListener.
 */
class DisposeEffect(private val target: Any, private val kind: Byte) :
    DisposableEffectResult {
    override fun dispose() {
        when (kind.toInt()) {
            0 -> (target as Window).let { window ->
                val attributes = window.attributes
                // -1f drops the brightness override, so the window uses the system brightness
                // again.
                attributes.screenBrightness = -1f
                // The changed attributes only apply once they are assigned back to the window.
                window.attributes = attributes
            }
            // A null launcher throws instead of passing silently.
            1 -> (target as ActivityResultLauncherHolder).launcher?.unregister()
                ?: error("Launcher has not been initialized")
            2 -> (target as TransitionInstance).onTransitionEnd()
            3 -> (target as LazyLayoutItemContentFactory.CachedItemContent)
                .also { it._content = null }
            4 -> (target as LazyLayoutPrefetchState).let { state ->
                state.prefetchHandleProvider?.also { it._isOpen = false }
                state.prefetchHandleProvider = null
            }
            5 -> (target as LazyLayoutPinnableItem).let { pinnable ->
                pinnable.isDisposed = true
                pinnable.pinsCount = 0
                // The item removes itself from the pinned list and releases its pin on the parent,
                // so nothing stays pinned for it.
                pinnable.pinnedItemList.items.remove(pinnable)
                pinnable.parentHandle?.release()
                pinnable.parentHandle = null
            }
            6 -> (target as TextFieldSelectionManager).hideSelectionToolbar()
            7 -> (target as AndroidTextContextMenuToolbarProvider).let { provider ->
                provider.snapshotStateObserver.let { observer ->
                    observer.applyUnsubscribe?.dispose()
                    // Applies are unsubscribed before the observed state is cleared, so no further
                    // apply reaches it.
                    observer.clear()
                }
                provider.actionMode?.finish()
                provider.actionMode = null
            }
            8 -> (target as BasicTextContextMenuProvider).session?.close()
            9 -> (target as SelectionManager).also { manager ->
                manager.onRelease()
                manager.hasFocus = false
            }
            10 -> (target as DialogWrapper).let { wrapper ->
                wrapper.dismiss()
                wrapper.dialogLayout.disposeComposition()
            }
            11 -> (target as PopupLayout).let { layout ->
                layout.disposeComposition()
                layout.setTag(R.id.view_tree_lifecycle_owner, null)
                // The popup view is removed from the window manager at once, not later.
                layout.windowManager.removeViewImmediate(layout)
            }
            12 -> (target as LightListener).stop()
            else -> (target as SoundListener).also { sound ->
                sound.running = false
                // running is cleared first so the loop can exit. The join waits at most 500 ms,
                // after which the reference is dropped.
                sound.thread?.join(500)
                sound.thread = null
            }
        }
    }
}
