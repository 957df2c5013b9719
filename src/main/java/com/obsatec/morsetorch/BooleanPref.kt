package com.obsatec.morsetorch

import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KProperty

// A Settings option stored under key. Compose state, so screens that read it recompose when it
// changes.
class BooleanPref(private val settings: Settings, private val key: String, default: Boolean) {
    private val state = mutableStateOf(settings.prefs.getBoolean(key, default))

    operator fun getValue(thisRef: Settings, property: KProperty<*>): Boolean = state.value

    operator fun setValue(thisRef: Settings, property: KProperty<*>, value: Boolean) {
        state.value = value
        settings.prefs.edit().putBoolean(key, value).apply()
    }
}
