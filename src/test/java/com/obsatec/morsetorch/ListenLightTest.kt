/*
 * Runs light listening end to end: synthetic frames go through the app's camera preview and image
 * reader, and the decoded text is read from Heard. Frame draws a luminance plane from a pixel
 * function. The Frames shadow hands the reader whatever the test queues. flash queues one frame
 * per 33 ms and waits for each to be taken.
 */
package com.obsatec.morsetorch

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraManager
import android.media.Image
import android.media.ImageReader
import android.view.TextureView
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obsatec.morsetorch.core.Morse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageReader
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedQueue

// A camera frame taken at ms, its luminance plane drawn by pixel(x, y), rows stride bytes apart.
class Frame(
    private val ms: Long, private val width: Int = 640, private val height: Int = 480,
    private val stride: Int = width, private val pixel: (Int, Int) -> Int,
) : Image() {
    /**
     * This is the only plane, one byte per pixel. Byte i is pixel (i % stride, i / stride), so
     * with stride 704 byte 705 is (1, 1), and bytes past the width are drawn too. toByte keeps the
     * low 8 bits: 230 is stored as -26.
     */
    private val plane = object : Plane() {
        override fun getRowStride(): Int = stride
        override fun getPixelStride(): Int = 1
        override fun getBuffer(): ByteBuffer =
            ByteBuffer.wrap(ByteArray(stride * height) { pixel(it % stride, it / stride).toByte() })
    }

    override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
    override fun getWidth() = width
    override fun getHeight() = height
    override fun getTimestamp() = ms * 1_000_000
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes() = arrayOf(plane)
    override fun close() {}
}

// The frames the camera puts into the app's image reader.
@Implements(ImageReader::class)
class Frames : ShadowImageReader() {
    /**
     * Returns null once the queue is empty, as when no new image has arrived.
     */
    @Implementation
    protected fun acquireNextImage(): Image? = queue.poll()

    companion object {
        val queue = ConcurrentLinkedQueue<Image>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FlashCamera::class, Frames::class], qualifiers = "w400dp-h900dp")
class ListenLightTest {
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    // The preview's surface comes, as on a phone; returns the listener it starts.
    private fun surfaceComes(): LightListener {
        rule.waitForIdle()
        val listener = rule.activity.window.decorView.find<TextureView>()!!.surfaceTextureListener as CameraSurfaceListener
        rule.runOnUiThread { listener.onSurfaceTextureAvailable(SurfaceTexture(false), 640, 480) }
        // The listener keeps its LightListener in a private field named light, which is read here
        // by reflection.
        return listener.javaClass.getDeclaredField("light").apply { isAccessible = true }.get(listener) as LightListener
    }

    /**
     * Polls up to 300 times, 20 ms apart, about 6 s in all; the return inside repeat leaves
     * waitFor, and a last null fails on !!.
     */
    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) { what()?.let { return it }; Thread.sleep(20) }
        return what()!!
    }

    private var ms = 0L

    // Flashes text at 15 words/min into the camera, 30 frames a second, then dark for a second.
    private fun flash(light: LightListener, text: String) {
        // 80 ms units are 15 words/min (1200 / 15), with 300 ms of dark before the text.
        for (step in listOf(Morse.Step(false, 300, -1)) + Morse.timeline(text, 80) + Morse.Step(false, 1000, -1)) {
            val end = ms + step.ms
            // Each step starts where the last frame left off: an 80 ms step from 0 gets frames at
            // 0, 33 and 66, and the next step starts at 99.
            while (ms < end) {
                Frames.queue.add(Frame(ms) { _, _ -> if (step.on) 230 else 20 })
                val surface = light.imageReader.surface
                surface.unlockCanvasAndPost(surface.lockCanvas(null))
                // takeIf gives null until the app has taken the frame, so the next frame is never
                // queued early.
                waitFor { Frames.queue.isEmpty().takeIf { it } }
                ms += 33
            }
        }
    }

    @Test
    fun decodesFlashesSeenByTheCamera() {
        rule.firstStart()
        rule.onNodeWithText("SETTINGS").performClick()
        rule.onNodeWithText("LISTEN AND DECODE").performClick()
        rule.answer(true)
        rule.onNodeWithText("LIGHT").performClick()
        rule.answer(true)
        val light = surfaceComes()
        // The back camera opens and its session shows the preview and feeds the reader.
        assertNotNull(waitFor { light.session })
        assertNull(Heard.problem)
        flash(light, "SOS")
        // Each decoded word ends with a space.
        waitFor { Heard.text.takeIf { it == "SOS " } }
        flash(light, "HI")
        waitFor { Heard.text.takeIf { it == "SOS HI " } }
        rule.onNodeWithText("SOS HI ").assertExists()

        // Without a camera, the page says so.
        rule.onNodeWithText("SOUND").performClick()
        val cameras = rule.activity.getSystemService(CameraManager::class.java)
        // The characteristics are kept so that the camera can be put back at the end.
        val characteristics = cameras.getCameraCharacteristics("0")
        Shadows.shadowOf(cameras).removeCamera("0")
        rule.onNodeWithText("LIGHT").performClick()
        // The preview surface is offered again; this time opening the camera fails.
        surfaceComes()
        rule.onNodeWithText("The camera could not be opened.").assertExists()
        Shadows.shadowOf(cameras).addCamera("0", characteristics)
    }
}
