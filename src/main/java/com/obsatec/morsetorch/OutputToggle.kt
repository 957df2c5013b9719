package com.obsatec.morsetorch

/*
 * Handles a boolean settings switch: the variant picks which Settings flag is written, and the new
 * value is then applied to the matching MorseTorchApp output.
 */
class OutputToggle(
    private val settings: Settings,
    private val app: MorseTorchApp,
    private val variant: Byte
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        when (variant.toInt()) {
            0 -> {
                // Turning beep on starts the beeper, and turning it off stops it.
                settings.beep = on
                val beeper = app.beeper
                if (on) {
                    beeper.start()
                } else {
                    beeper.stop()
                }
            }
            1 -> {
                settings.vibrate = on
                // Switching vibrate off forces the buzzer off at once; switching it on leaves the
                // buzzer as it is.
                if (!on) {
                    app.buzzer.set(false)
                }
            }
            else -> {
                settings.screenFlash = on
                // The torch is switched off whichever way screen flash is set.
                app.torch.set(false)
            }
        }
    }
}
