package com.obsatec.morsetorch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

// Drives the flash of the camera that MorseTorchApp picked.
class Torch {
    lateinit var cameras: CameraManager
    // null when the device has no flash; then the torch stays dark.
    var cameraId: String? = null

    fun set(on: Boolean) {
        val id = cameraId ?: return
        // The camera refuses the torch while it is in use, for example by the listen page.
        Live.torchBusy = try {
            cameras.setTorchMode(id, on)
            false
        } catch (e: CameraAccessException) {
            true
        }
    }
}
