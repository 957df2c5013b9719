package com.obsatec.morsetorch;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.media.ImageReader;
import android.os.HandlerThread;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

// Listens for Morse code sent as flashes of light, by measuring the brightness
// at the centre of the camera's frames.
public final class LightListener {
  // Picks the size whose width is closest to the preferred one, looking only at
  // 4:3 sizes when there are any.
  public static Size closest(Size[] sizes, Size preferred) {
    // 4:3 means 3 × width = 4 × height, as for 640×480 (1920 each side).
    final ArrayList<Size> correctRatio = new ArrayList<>();
    for (Size size : sizes)
      if (3 * size.getWidth() == 4 * size.getHeight()) correctRatio.add(size);
    // With no 4:3 size, every size is a candidate.
    List<Size> selection = correctRatio.isEmpty() ? ArraysKt.toList(sizes) : correctRatio;
    // An empty array throws NoSuchElementException.
    return selection.stream().min(
        Comparator.comparingInt(
            size -> Math.abs(size.getWidth() - preferred.getWidth()))).get();
  }

  public final CameraManager cameras;
  // Volatile like stopped: a callback stores one, then reads stopped; stop() does the reverse.
  public volatile CameraCaptureSession session;
  public volatile CameraDevice device;
  public ImageReader imageReader;
  public HandlerThread thread;
  public volatile boolean stopped;

  public LightListener(Context context) {
    cameras = context.getSystemService(CameraManager.class);
  }

  // Releases the camera and its thread, and marks listening as off.
  public final void stop() {
    // Set first, so camera callbacks still pending close whatever they get.
    stopped = true;
    try {
      if (session != null) session.close();
    } catch (Exception ignored) {
    }
    try {
      if (device != null) device.close();
    } catch (Exception ignored) {
    }
    if (imageReader != null) imageReader.close();
    if (thread != null) thread.quitSafely();
    session = null;
    device = null;
    imageReader = null;
    thread = null;
    Heard.setOn(false);
  }

  // Averages the first plane (luminance) over the middle fifth of the frame,
  // sampling every second pixel both horizontally and vertically.
  public static double centreBrightness(Image image) {
    final Image.Plane plane = image.getPlanes()[0];
    final ByteBuffer buffer = plane.getBuffer();
    // For 640×480 this samples x 256–383 and y 192–287 in steps of 2: 64 × 48 = 3072 samples.
    final int left = image.getWidth() * 2 / 5;
    final int right = image.getWidth() * 3 / 5;
    final int top = image.getHeight() * 2 / 5;
    final int bottom = image.getHeight() * 3 / 5;
    int samples = 0;
    long total = 0;
    for (int y = top; y < bottom; y += 2) {
      final int base = y * plane.getRowStride();
      for (int x = left; x < right; x += 2) {
        // The absolute get keeps the buffer's position; & 0xFF reads the byte as 0–255.
        total += buffer.get(base + x * plane.getPixelStride()) & 0xFF;
        ++samples;
      }
    }
    // A frame 1 pixel wide or high has no samples, so this is 0 / 0.0, which is NaN.
    return total / (double) samples;
  }
}
