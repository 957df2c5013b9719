package com.obsatec.morsetorch

import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

// Vibrates with the light: on while the light is on.
class BuzzDriver(val vibrator: Vibrator) {
    fun set(shouldBeOn: Boolean) {
        if (!shouldBeOn) {
            vibrator.cancel()
            return
        }
        // This is a one-shot 10-second vibration; set(false) cancels it early.
        val effect = VibrationEffect.createOneShot(10_000L, VibrationEffect.DEFAULT_AMPLITUDE)
        // From API 33 the alarm usage is given through VibrationAttributes; older versions use
        // alarm AudioAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            vibrator.vibrate(effect, Buzzer.alarmVibrationAttributes())
            return
        }
        vibrator.vibrate(effect, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
    }
}
