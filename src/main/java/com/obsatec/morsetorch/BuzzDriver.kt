package com.obsatec.morsetorch

import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator

// Vibrates with the light: on while the light is on.
class BuzzDriver(val vibrator: Vibrator) {
    fun set(shouldBeOn: Boolean) {
        val v = vibrator
        if (!shouldBeOn) {
            v.cancel()
            return
        }
        // This is a one-shot 10-second vibration; set(false) cancels it early.
        val nDuration = 10_000
        val effect = VibrationEffect.createOneShot(nDuration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE)
        // From API 33 the alarm usage is given through VibrationAttributes; older versions use
        // alarm AudioAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            v.vibrate(effect, VibrationAttributes.createForUsage(VibrationAttributes.USAGE_ALARM))
            return
        }
        v.vibrate(effect, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
    }
}
