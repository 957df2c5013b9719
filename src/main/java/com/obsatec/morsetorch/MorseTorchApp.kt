package com.obsatec.morsetorch

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.VibratorManager
import androidx.compose.runtime.mutableStateOf
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams

class MorseTorchApp : Application() {
    // torch drives the camera flash; buzzer the default vibrator
    lateinit var torch: Torch
    lateinit var buzzer: BuzzDriver
    val beeper = Beeper(false)    // tone that follows the light when beep is on
    lateinit var player: Player

    // Sends one on/off change to the light and to whichever extra outputs are enabled
    fun signal(on: Boolean) {
        if (!settings.screenFlash || !on) torch.set(on) // with screen flash on, the torch is only ever switched off
        if (settings.beep) beeper.on = on
        if (settings.vibrate) buzzer.set(on)
        Live.lit = on
    }

    // Ends SOS: playback stopped, every output off, the notification gone.
    fun stopSos() {
        player.stop()
        Live.sos = false
        signal(false)
        // With the screen left, nothing else needs the tone.
        if (!Live.resumed) beeper.stop()
        getSystemService(NotificationManager::class.java).cancel(SOS_NOTIFICATION)
    }

    lateinit var settings: Settings
    lateinit var store: Store

    override fun onCreate() {
        super.onCreate()
        // Built first because signal reads these settings on every step, so a toggle affects the
        // next step of a running pattern.
        settings = Settings(this)
        torch = Torch().apply {
            cameras = getSystemService(CameraManager::class.java)
            val cameraIds = cameras.cameraIdList
            // Prefer a back camera with a flash, else any camera with a flash
            cameraId = cameraIds.firstOrNull { id ->
                cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true &&
                    cameras.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: cameraIds.firstOrNull { id ->
                cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } // null when the device has no flash
        }
        // VibratorManager exists only from API 31.
        buzzer = BuzzDriver(getSystemService(VibratorManager::class.java).defaultVibrator)
        // Every playback step goes through signal, so all enabled outputs switch together.
        player = Player(::signal)
        store = Store().apply {
            app = this@MorseTorchApp
            // Held in Compose state so screens reading them recompose when billing updates them.
            readyDelegate = mutableStateOf(false)
            priceDelegate = mutableStateOf(null)
            pendingDelegate = mutableStateOf(false)
            client = BillingClient.newBuilder(this@MorseTorchApp)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .enableAutoServiceReconnection()
                .build()
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) = connected(result.responseCode)
                // Disconnects are left to the automatic service reconnection enabled on the
                // builder.
                override fun onBillingServiceDisconnected() {}
            })
        }
        // The beeper runs on a separate thread of its own; signal only sets its on flag.
        beeper.start()

        // One channel for the notification shown while SOS is running.
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel("sos", "SOS mode", NotificationManager.IMPORTANCE_LOW)
                .apply { description = "Shown while SOS is flashing, with a button to stop it" }
        )
    }
}
