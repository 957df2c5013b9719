package com.obsatec.morsetorch;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

// The follow-up of the light session: once auto-exposure has settled on the scene it is locked,
// so that the flashes being read do not change the exposure, and with it the brightness measured.
public final class ExposureLock implements Runnable {
  private final LightListener owner;
  private final CaptureRequest.Builder builder;
  private final CameraCaptureSession session;
  private final Handler handler;

  public ExposureLock(LightListener owner, CaptureRequest.Builder builder, CameraCaptureSession session, Handler handler) {
    this.owner = owner;
    this.builder = builder;
    this.session = session;
    this.handler = handler;
  }

  @Override
  public void run() {
    if (owner.stopped) return;
    builder.set(CaptureRequest.CONTROL_AE_LOCK, true);
    try {
      session.setRepeatingRequest(builder.build(), null, handler);
    } catch (CameraAccessException problem) {
      Heard.setProblem("The camera could not be started.");
    }
  }
}
