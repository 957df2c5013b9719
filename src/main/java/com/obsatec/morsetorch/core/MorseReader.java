/*
 * Turns timed signal levels into Morse by tracking an adaptive peak and floor in a Keyer and
 * switching on or off against a threshold between them. A switch is committed only after the new
 * state holds for minRunMs. onChange then gives the Decoder the tone or gap length between
 * committed switch times. While off, each sample also reports the running silence since the last
 * switch, with times in milliseconds.
 */
package com.obsatec.morsetorch.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MorseReader {
    public Decoder decoder;
    public Keyer keyer;
    public long changedAt;

    public void feed(double level, long t) {
        Keyer keyer = this.keyer;
        // The first sample only seeds peak, floor and time and never switches.
        if (Double.isNaN(keyer.floor)) {
            keyer.floor = level;
            keyer.peak = level;
            keyer.lastT = t;
        } else {
            long elapsed = t - keyer.lastT;
            // A timestamp earlier than the previous one counts as no time passed.
            if (elapsed < 0) {
                elapsed = 0;
            }
            // The smoothing factor grows with elapsed time on a 4 s time constant: 100 ms gives
            // about 0.025 and 4000 ms about 0.63.
            double rate = 1.0d - Math.exp(-(elapsed / 4000.0d));
            keyer.lastT = t;
            // Peak follows rises at once and decays slowly
            double peak = keyer.peak;
            double newPeak;
            if (level > peak) {
                newPeak = level;
            } else {
                newPeak = (level - peak) * rate + peak;
            }
            keyer.peak = newPeak;
            // Floor drops fast and rises slowly
            double floor = keyer.floor;
            double newFloor;
            if (level < floor) {
                newFloor = (level - floor) * 0.3d + floor;
            } else {
                newFloor = (level - floor) * rate + floor;
            }
            keyer.floor = newFloor;
            // Example with floor 10 and peak 110, so contrast 100: an off keyer turns on above 65
            // (0.55 × 100 + 10), and an on keyer stays on above 50.
            double contrast = newPeak - newFloor;
            // Threshold with hysteresis: lower while on, higher while off
            boolean on = contrast >= keyer.minContrast && level >= keyer.minLevel
                && level > contrast * (keyer.on ? 0.4d : 0.55d) + newFloor;
            // Returning to the committed state drops any waiting switch.
            if (on == keyer.on) {
                keyer.pendingSince = -1L;
            } else {
                long since = keyer.pendingSince;
                if (since < 0) {
                    keyer.pendingSince = t;
                    since = t;
                }
                // The switch is reported with the time the new state first appeared, not the
                // current time, so durations exclude the minRunMs delay.
                if (t - since >= keyer.minRunMs) {
                    keyer.on = on;
                    keyer.onChange.invoke(on, keyer.pendingSince);
                    keyer.pendingSince = -1L;
                }
            }
        }
        if (!keyer.on) {
            long changedAt = this.changedAt;
            // changedAt is -1 until the first committed switch, so no silence is reported before
            // the first tone starts.
            if (changedAt >= 0) {
                this.decoder.silence(t - changedAt);
            }
        }
    }

    public MorseReader(double minContrast, double minLevel, long minRunMs, Function1<String, Unit> listener) {
        this.decoder = new Decoder(listener);
        this.changedAt = -1L;
        // The keyer's changes go to the decoder: turning on ends a gap, turning off a tone.
        Function2<Boolean, Long, Unit> onChange = (on, since) -> {
            // The first switch only records its time, because there is no earlier edge to measure
            // from.
            if (this.changedAt >= 0) {
                if (on) this.decoder.gap(since - this.changedAt);
                else this.decoder.tone(since - this.changedAt);
            }
            this.changedAt = since;
            return Unit.INSTANCE;
        };
        this.keyer = new Keyer(minContrast, minLevel, minRunMs, onChange);
    }

}
