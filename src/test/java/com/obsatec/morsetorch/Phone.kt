package com.obsatec.morsetorch

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.util.Range
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.junit.rules.ExternalResource
import org.robolectric.Shadows
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.util.Collections
import java.util.concurrent.locks.LockSupport
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

// The test phone's camera: a back camera with a flash and VGA frames at up to 30 a second, there
// before the app starts. It logs each torch switch with the clock's time (on the player's thread,
// the player's clock: see LockstepClock).
@Implements(CameraManager::class)
class FlashCamera : ShadowCameraManager() {
    init {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(ImageFormat.YUV_420_888, Size(640, 480))
                    .addOutputSize(ImageFormat.YUV_420_888, Size(1280, 720))
                    .addOutputSize(Size(640, 480))
                    .addOutputSize(Size(1920, 1080))
                    .build(),
            )
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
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

// Runs the clock on for ms, a millisecond at a time: Robolectric's and the player's. At each one
// the player's thread, if it plays, is woken and the clock waits until it has read the new time
// and parked for its next step, or ended: the torch switches on the clock's time however slowly
// that thread is scheduled. A player that does neither within 5 s is left behind for the rest of
// the run, for the test to fail rather than hang.
fun runClock(ms: Long) {
    var player = Thread.getAllStackTraces().keys.firstOrNull { it.name == "morse" && it.isAlive }
    repeat(ms.toInt()) {
        SystemClock.sleep(1)
        val now = LockstepClock.playerNanos + 1_000_000
        LockstepClock.playerNanos = now
        val giveUp = System.nanoTime() + 5_000_000_000
        if (player != null) LockSupport.unpark(player)
        while (player != null && player.isAlive && System.nanoTime() < giveUp &&
            !(LockstepClock.seen[player] == now && player.state == Thread.State.TIMED_WAITING)) Thread.yield()
        if (System.nanoTime() >= giveUp) player = null
    }
}

// The lengths of the torch's on and off runs from the first switch on, in ms.
fun torchRuns(): List<Pair<Boolean, Long>> {
    val log = synchronized(FlashCamera.switches) { FlashCamera.switches.toList() }
        .dropWhile { !it.second }
    val changes = log.filterIndexed { i, e -> i == 0 || e.second != log[i - 1].second }
    return changes.zipWithNext { a, b -> a.second to b.first - a.first }
}

// Answers the permission dialog that the activity has open, as the user would: the answer comes
// back to the activity as the system's does.
fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.answer(granted: Boolean) {
    waitForIdle()
    runOnUiThread { answerPermission(activity, granted) }
    waitForIdle()
}

private fun answerPermission(activity: Activity, granted: Boolean) {
    val shadow = Shadows.shadowOf(activity)
    val request = shadow.nextStartedActivityForResult.intent
    val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
    if (granted) Shadows.shadowOf(activity.application).grantPermissions(*names)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    val answer = Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
    shadow.receiveResult(request, Activity.RESULT_OK, answer)
}

// The torch's runs, from the first switch on, alternate on and off and last the units given,
// give or take a few ms.
fun assertRuns(units: List<Int>, unitMs: Long) {
    val runs = torchRuns()
    assertTrue("runs: $runs", runs.size >= units.size)
    units.forEachIndexed { i, u ->
        assertEquals("run $i of $runs", i % 2 == 0, runs[i].first)
        assertTrue("run $i of $runs is not $u units", abs(runs[i].second - unitMs * u) <= 5)
    }
}

// The first start as a user goes through it: the notification question answered, the vibration
// tip closed; the beep is switched off unless asked for, as the tests listen to the torch.
fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.firstStart(beep: Boolean = false): MorseTorchApp {
    answer(true)
    onNodeWithText("GOT IT").performClick()
    val app = activity.app
    if (!beep) runOnUiThread { OutputToggle(app.settings, app, 0)(false) }
    FlashCamera.switches.clear()
    return app
}

// Robolectric keeps static state from test to test, and the app's threads run on after one: each
// test starts from fresh Live, Heard and Ads objects, as a new process would, and its playback
// is stopped after it. Order it before the compose rule.
class FreshApp : ExternalResource() {
    override fun before() {
        Live.apply { lit = false; sending = false; sendIndex = -1; sos = false; torchBusy = false; chartChar = null }
        Heard.apply { text = ""; current = ""; pending = ""; on = false; wpm = 0; toneHz = 0; problem = null }
        Ads.started = false
        Ads.ready = false
        FlashCamera.switches.clear()
    }

    override fun after() {
        val app = ApplicationProvider.getApplicationContext<MorseTorchApp>()
        app.player.stop()
        app.beeper.stop()
    }
}

// The first view of type T in the tree under this one.
inline fun <reified T : View> View.find(): T? = views().firstNotNullOfOrNull { it as? T }

fun View.views(): Sequence<View> = sequenceOf(this) +
    ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).views() } } ?: emptySequence())
