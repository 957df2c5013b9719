package com.obsatec.morsetorch;

import com.obsatec.morsetorch.core.MorseReader;
import com.obsatec.morsetorch.core.ToneDetector;

// Feeds the tone's signal-to-noise ratio, in dB, of each detector step to the Morse reader.
public final /* synthetic */ class SoundListener$$ExternalSyntheticLambda1 {
    public final /* synthetic */ MorseReader f$0;
    public final /* synthetic */ ToneDetector f$1;
    // Time of the audio heard so far, in milliseconds.
    private long t;

    public /* synthetic */ SoundListener$$ExternalSyntheticLambda1(MorseReader morseReader, ToneDetector toneDetector) {
        this.f$0 = morseReader;
        this.f$1 = toneDetector;
    }

    public final void invoke(Double snr) {
        // The detector steps every 160 samples, 10 ms at 16 kHz.
        this.t += 10;
        this.f$0.feed(snr, this.t);
        Heard.show(this.f$0);
        Heard.INSTANCE.setToneHz(this.f$1.toneHz);
    }
}
