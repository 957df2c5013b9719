package com.obsatec.morsetorch

import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.robolectric.Shadows
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import java.util.Collections
import java.util.concurrent.TimeUnit

// The test phone's camera: a back camera with a flash, there before the app starts. It logs each
// torch switch with the (Robolectric) clock's time.
@Implements(CameraManager::class)
class FlashCamera : ShadowCameraManager() {
    init {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        }
        addCamera("0", characteristics)
    }

    @Implementation
    override fun setTorchMode(cameraId: String, enabled: Boolean) {
        super.setTorchMode(cameraId, enabled)
        switches.add(SystemClock.elapsedRealtime() to enabled)
    }

    companion object {
        val switches: MutableList<Pair<Long, Boolean>> = Collections.synchronizedList(ArrayList())
    }
}

// Runs the Robolectric clock on for ms, a millisecond at a time, giving the app's threads real
// time to follow it.
fun runClock(ms: Long) {
    repeat(ms.toInt()) {
        SystemClock.sleep(1)
        Thread.sleep(1)
    }
}

// The lengths of the torch's on and off runs from the first switch on, in ms.
fun torchRuns(): List<Pair<Boolean, Long>> {
    val log = synchronized(FlashCamera.switches) { FlashCamera.switches.toList() }
        .dropWhile { !it.second }
    val changes = log.filterIndexed { i, e -> i == 0 || e.second != log[i - 1].second }
    return changes.zipWithNext { a, b -> a.second to b.first - a.first }
}

// Answers the permission dialog that the activity has open, as the user would.
fun answerPermission(activity: Activity, granted: Boolean) {
    val request = Shadows.shadowOf(activity).lastRequestedPermission
    if (granted) Shadows.shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
}

// The first start as a user goes through it: the notification question answered, the vibration
// tip closed; the beep is switched off unless asked for, as the tests listen to the torch.
fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.firstStart(beep: Boolean = false): MorseTorchApp {
    runOnUiThread { answerPermission(activity, true) }
    onNodeWithText("GOT IT").performClick()
    val app = activity.app
    if (!beep) runOnUiThread { MainActivityKtExternalSyntheticLambda60(app.settings, app, 0)(false) }
    FlashCamera.switches.clear()
    return app
}
