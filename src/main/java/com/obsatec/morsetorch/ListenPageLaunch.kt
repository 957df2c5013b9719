package com.obsatec.morsetorch

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Picks the sound sense when the listen page starts.
internal suspend fun pickSoundOnListen(
    ask: ManagedActivityResultLauncher<String, Boolean>, sense: MutableState<Sense>,
    context: Context, allowed: MutableState<Boolean>,
) {
    // The listen page always picks Sense.SOUND.
    listenPagePick(ask, sense, context, allowed, Sense.SOUND)
}

// Starts the cursor drag handling and the selection handling side by side, both undispatched.
internal fun CoroutineScope.listenForTouch(
    scope: PointerInputScope, observer: TextDragObserver, manager: TextFieldSelectionManager,
) {
    // UNDISPATCHED runs each handler up to its first suspension before launch returns. Both are
    // then waiting for input at once, so neither misses the first events.
    launch(start = CoroutineStart.UNDISPATCHED) { textFieldCursorHandle(scope, observer) }
    launch(start = CoroutineStart.UNDISPATCHED) { sliderStateDrag(scope, manager) }
}
