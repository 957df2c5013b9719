package com.obsatec.morsetorch;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.obsatec.morsetorch.core.MorseReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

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
    List<Size> selection = correctRatio.isEmpty() ? Arrays.asList(sizes) : correctRatio;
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

  // Feeds the centre brightness of each new camera frame to the Morse reader.
  public static final class FrameListener implements ImageReader.OnImageAvailableListener {
    public final MorseReader reader;

    public FrameListener(MorseReader reader) {
      this.reader = reader;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
      // Closing each image frees its slot in the reader, which holds only a fixed number of
      // images.
      try (final Image image = imageReader.acquireNextImage()) {
        if (image == null) return;
        // Timestamp goes from nanoseconds to milliseconds: 2,500,000,000 ns becomes 2500.
        this.reader.feed(centreBrightness(image), image.getTimestamp() / 1000000L);
        Heard.show(this.reader);
      }
    }
  }

  // Once the camera opens, starts a capture session that sends frames both to the
  // shown surface and to the image reader.
  public static final class StartCallback extends CameraDevice.StateCallback {
    public final Handler handler;
    public final ImageReader frames;
    public final Range<Integer> fps;
    public final Surface shown;
    public final LightListener owner;

    public StartCallback(LightListener owner, Surface shown, ImageReader frames, Handler handler, Range<Integer> fps) {
      this.owner = owner;
      this.shown = shown;
      this.frames = frames;
      this.handler = handler;
      this.fps = fps;
    }

    // Lets a checked exception through a callback that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
      camera.close();
      Heard.setProblem("Another app took the camera.");
    }

    @Override
    public void onError(CameraDevice camera, int error) {
      camera.close();
      Heard.setProblem("The camera could not be opened.");
    }

    @Override
    public void onOpened(CameraDevice camera) {
      // It's opened. Keep hold of the device first, so that a stop() from now on closes it.
      owner.device = camera;
      // If it stopped whilst we were waiting to open, close it again.
      if (owner.stopped) {
        camera.close();
        return;
      }
      // Open a capture session.
      try {
        // The image reader's surface must be a session output as well, or it can't be a request
        // target below.
        camera.createCaptureSession(new SessionConfiguration(
            SessionConfiguration.SESSION_REGULAR,
            Arrays.asList(new OutputConfiguration(shown), new OutputConfiguration(frames.getSurface())),
            handler::post,
            new CameraCaptureSession.StateCallback() {
              @Override
              public void onConfigured(CameraCaptureSession session) {
                // Stored first, so stop() closes it even if it comes after the check or the
                // request fails.
                owner.session = session;
                // stop() may have run while the session was being configured.
                if (owner.stopped) {
                  session.close();
                  return;
                }
                try {
                  final CaptureRequest.Builder builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                  builder.addTarget(shown);
                  builder.addTarget(frames.getSurface());
                  // With no range, the camera's own frame-rate choice stands.
                  if (fps != null) {
                    builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fps);
                  }
                  builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                  session.setRepeatingRequest(builder.build(), null, handler);
                  // After 1.5 s, once auto-exposure has settled, the follow-up locks it.
                  handler.postDelayed(new ExposureLock(owner, builder, session, handler), 1500);
                } catch (CameraAccessException problem) {
                  throw rethrow(problem);
                }
              }

              @Override
              public void onConfigureFailed(CameraCaptureSession session) {
                Heard.setProblem("The camera could not be started.");
              }
            }));
      } catch (CameraAccessException problem) {
        throw rethrow(problem);
      }
    }
  }
}
