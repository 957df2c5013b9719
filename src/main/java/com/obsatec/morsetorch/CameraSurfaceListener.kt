package com.obsatec.morsetorch

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.TextureView

import com.obsatec.morsetorch.core.MorseReader

/**
 * Listens to the surface texture, which is displayed in the app.
 */
class CameraSurfaceListener(private val light: LightListener) : TextureView.SurfaceTextureListener {

    /**
     * Callback for when the surface texture is available, and the camera can be used.
     * @param surface The surface where the camera frames are shown.
     * @param width The width of the surface.
     * @param height The height of the surface.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Any failure below, including a missing camera, stream map or usable size, falls through
        // to the catch and shows one message.
        val manager = light.cameras
        try {

            // Prefer the back camera, otherwise take the first one.
            val id = manager.cameraIdList.firstOrNull { id ->
                val characteristics = manager.getCameraCharacteristics(id)
                // If no camera faces back, the first id is used; an empty id list throws and is
                // caught.
                characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: manager.cameraIdList.first()

            val characteristics = manager.getCameraCharacteristics(id)

            // The cast throws if the map is null, which the catch handles.
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    as StreamConfigurationMap
            val formats = map.getOutputSizes(ImageFormat.YUV_420_888)
            // The smallest frame size that is at least 320 pixels wide.
            val size = formats.filter { it.width >= 320 }.minBy { it.width * it.height }

            // Get the preview size closest to VGA.
            val previewSize = map.getOutputSizes(SurfaceTexture::class.java)
                ?.let { LightListener.closest(it, Size(640, 480)) } ?: throw java.lang.Exception()
            // Pick the highest frame rate range.
            val fps = characteristics[CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES]
            // Lower bound is compared first, so [30,30] beats [24,60] and [15,30].
            val range = fps
                ?.maxWithOrNull(compareBy(Range<Int>::getLower, Range<Int>::getUpper))
            // A thread to listen for light levels.
            light.thread = HandlerThread("listen-light").apply { start() }
            // Camera, session and frame callbacks all run on this thread, off the UI thread.
            val handler = Handler(light.thread!!.looper)

            // Decoded words are added to the heard text.
            val morse = MorseReader(70.0, 0.0, 30L) { Heard.text += it }

            // Feed each camera frame to the morse reader.
            val imageReader =
                ImageReader.newInstance(size.width, size.height, ImageFormat.YUV_420_888, 4)
                    .apply {
                        // Each frame's centre brightness goes to the morse reader.
                        setOnImageAvailableListener(LightListener.FrameListener(morse), handler)
                    }
            light.imageReader = imageReader

            // Show the camera preview on the texture.
            surface.setDefaultBufferSize(previewSize.width, previewSize.height)
            // Created after setDefaultBufferSize so the preview stream uses previewSize.
            val previewSurface = Surface(surface)

            // Once open, the session shows the preview and feeds the reader; camera problems go to
            // Heard.
            val request = LightListener.StartCallback(light, previewSurface, imageReader, handler, range)
            // Opening is asynchronous; the request is built only once onOpened runs on the handler
            // thread.
            manager.openCamera(id, request, handler)
        } catch (e: Exception) {
           Heard.problem = "The camera could not be opened."
        }
    }

    /**
     * Camera resources are released before returning true, which lets the TextureView release the
     * texture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true.also { light.stop() }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) { }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) { }

}
