package com.obsatec.morsetorch;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;

import java.util.Arrays;

// Once the camera opens, starts a capture session that sends frames both to the
// shown surface and to the image reader.
public final class LightListener$start$1 extends CameraDevice.StateCallback {
  public final /* synthetic */ Handler $handler;
  public final /* synthetic */ ImageReader $frames;
  public final /* synthetic */ Range<Integer> $fps;
  public final /* synthetic */ Surface $shown;
  public final /* synthetic */ LightListener this$0;

  public LightListener$start$1(LightListener lightListener, Surface surface, ImageReader imageReader, Handler handler, Range<Integer> range) {
    this.this$0 = lightListener;
    this.$shown = surface;
    this.$frames = imageReader;
    this.$handler = handler;
    this.$fps = range;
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
      this.this$0.device = camera;
      // If it stopped whilst we were waiting to open, close it again.
      if (this.this$0.stopped) {
        camera.close();
        return;
      }
      // Open a capture session.
      try {
        // The image reader's surface must be a session output as well, or it can't be a request
        // target below.
        camera.createCaptureSession(new SessionConfiguration(
            SessionConfiguration.SESSION_REGULAR,
            Arrays.asList(new OutputConfiguration(this.$shown), new OutputConfiguration(this.$frames.getSurface())),
            this.$handler::post,
            new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // Stored first, so stop() closes it even if it comes after the check or the
                    // request fails.
                    LightListener$start$1.this.this$0.session = session;
                    // stop() may have run while the session was being configured.
                    if (LightListener$start$1.this.this$0.stopped) {
                        session.close();
                        return;
                    }
                    try {
                        final CaptureRequest.Builder builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                        builder.addTarget(LightListener$start$1.this.$shown);
                        builder.addTarget(LightListener$start$1.this.$frames.getSurface());
                        // With no range, the camera's own frame-rate choice stands.
                        if (LightListener$start$1.this.$fps != null) {
                            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, LightListener$start$1.this.$fps);
                        }
                        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                        session.setRepeatingRequest(builder.build(), null, LightListener$start$1.this.$handler);
                        final Handler handler = LightListener$start$1.this.$handler;
                        final LightListener owner2 = LightListener$start$1.this.this$0;
                        // After 1.5 s, once auto-exposure has settled, the follow-up locks it.
                        handler.postDelayed(new ExposureLock(owner2, builder, session, handler), 1500);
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
