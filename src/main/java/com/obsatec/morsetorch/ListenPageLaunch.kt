package com.obsatec.morsetorch

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

// Picks the sound sense when the listen page starts.
internal suspend fun pickSoundOnListen(
    ask: ManagedActivityResultLauncher<String, Boolean>, sense: MutableState<Sense>,
    context: Context, allowed: MutableState<Boolean>,
) {
    // The listen page always picks Sense.SOUND.
    listenPagePick(ask, sense, context, allowed, Sense.SOUND)
}
