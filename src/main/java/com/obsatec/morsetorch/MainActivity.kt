package com.obsatec.morsetorch

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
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
import com.obsatec.morsetorch.core.Morse

// The SOS notification, and the action of its stop button, which comes back to MainActivity.
const val SOS_NOTIFICATION = 1
const val STOP_SOS = "com.obsatec.morsetorch.STOP_SOS"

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

    /**
     * Loops SOS on every enabled output, also after the screen is left, until the home page or the
     * notification's button stops it.
     */
    fun startSos() {
        if (Live.sos) return
        Live.sos = true
        Live.sending = false
        Live.sendIndex = -1
        Live.chartChar = null
        // 100 ms a unit, 12 words/min.
        app.player.play(Morse.timeline("SOS", 100L), true)
        val stop = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java).setAction(STOP_SOS), PendingIntent.FLAG_IMMUTABLE,
        )
        getSystemService(NotificationManager::class.java).notify(
            SOS_NOTIFICATION,
            Notification.Builder(this, "sos")
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentTitle("SOS is flashing")
                .setOngoing(true)
                .addAction(Notification.Action.Builder(null, "Stop SOS", stop).build())
                .build(),
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == STOP_SOS) app.stopSos()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notification's stop button, when it had to start the activity anew.
        if (savedInstanceState == null && intent?.action == STOP_SOS) app.stopSos()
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
