package com.obsatec.morsetorch

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class MainActivity : ComponentActivity() {
    // Once the permission dialog is answered, the vibration tip may follow.
    val askNotifications = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { offerVibrationTip() }

    /**
     * Compose state, so setting it shows the tip without further calls.
     */
    var showVibrationTip by mutableStateOf(false)

    /**
     * Cast fails unless the manifest names MorseTorchApp as the application.
     */
    val app: MorseTorchApp get() = application as MorseTorchApp

    /** Shows the vibration tip once, and only on devices that can vibrate. */
    fun offerVibrationTip() {
        if (!app.settings.vibrationTipShown && app.buzzer.vibrator.hasVibrator()) showVibrationTip = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        // Both branches run only on first creation, so a rotation neither asks again nor re-offers
        // the tip. On Android 13 and later the tip waits for the permission answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && savedInstanceState == null &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) askNotifications.launch(Manifest.permission.POST_NOTIFICATIONS) else if (savedInstanceState == null)
            offerVibrationTip()
        // Ads start only once the user's consent allows them.
        if (!app.settings.adsRemoved) {
            val consent = UserMessagingPlatform.getConsentInformation(this)
            consent.requestConsentInfoUpdate(
                this,
                ConsentRequestParameters.Builder().build(),
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                        if (consent.canRequestAds()) Ads.begin(this)
                    }
                },
                { if (consent.canRequestAds()) Ads.begin(this) },
            )
            // Consent given in an earlier session lets ads start right away.
            if (consent.canRequestAds()) Ads.begin(this)
        }
        setContent {
            MaterialTheme(
                colorScheme = darkColorScheme(
                    primary = AMBER,
                    background = NIGHT,
                    surface = PANEL,
                ),
            ) {
                Main(app, ::startSos)
                // Dismissing records the tip as shown, so it is never offered again.
                if (showVibrationTip) VibrationTip { app.settings.vibrationTipShown = true; showVibrationTip = false }
            }
        }
    }

    // Leaving the screen stops any running signal, unless SOS is active.
    override fun onPause() {
        // Cleared first so other code sees the screen as gone before signals stop.
        Live.resumed = false
        if (!Live.sos) {
            app.player.stop()
            Live.sending = false
            app.signal(false)
            app.beeper.stop()
        }
        super.onPause()
    }

    // Restart the beeper if it is enabled and SOS isn't running.
    override fun onResume() {
        super.onResume()
        Live.resumed = true
        if (app.settings.beep && !Live.sos) app.beeper.start()
    }
}
