package com.obsatec.morsetorch;

import android.media.Image;
import android.media.ImageReader;

import com.obsatec.morsetorch.core.MorseReader;

// Feeds the centre brightness of each new camera frame to the Morse reader.
public final /* synthetic */ class LightListener$$ExternalSyntheticLambda2 implements ImageReader.OnImageAvailableListener {
    public final /* synthetic */ MorseReader f$0;
    public final /* synthetic */ LightListener f$1;

    public /* synthetic */ LightListener$$ExternalSyntheticLambda2(MorseReader morseReader, LightListener lightListener) {
        this.f$0 = morseReader;
        this.f$1 = lightListener;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        // Closing each image frees its slot in the reader, which holds only a fixed number of
        // images.
        try (final Image image = imageReader.acquireNextImage()) {
            if (image == null) return;
            // Timestamp goes from nanoseconds to milliseconds: 2,500,000,000 ns becomes 2500.
            this.f$0.feed(LightListener.centreBrightness(image), image.getTimestamp() / 1000000L);
            Heard.show(this.f$0);
        }
    }
}
