/*
 * Finds a steady audio tone in PCM samples and reports its strength. Samples fill a 320-sample
 * ring. Every 160 samples, once the ring is full, a Hann-windowed frame is measured with the
 * Goertzel algorithm at 50 Hz steps from 300 to 3000 Hz. A bin that stands well above the median
 * and an absolute floor gains score while all scores decay, so toneHz settles only on a frequency
 * that wins repeatedly. State carries across process calls, so chunks of any size can be fed.
 */
package com.obsatec.morsetorch.core;

import com.obsatec.morsetorch.ToneFeed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ToneDetector {
    public int filled;
    public int pos;
    public int sinceHop;
    public int toneHz;
    public final int size = 320;
    public final int hop = 160;
    public final double[] ring = new double[size];
    public final double[] window = new double[size];
    public final double[] frame = new double[size];
    /**
     * Runs from 300 to 3000 inclusive, giving 55 candidates. The power, score and coeff arrays are
     * indexed in the same order.
     */
    public final List<Integer> freqs = CollectionsKt.toList(RangesKt.step(new IntRange(300, 3000), 50));
    public final double[] power = new double[freqs.size()];
    public final double[] score = new double[freqs.size()];
    public final double[] coeff = new double[freqs.size()];

    public ToneDetector() {
        // Hann window
        for (int i = 0; i < this.size; i++) {
            this.window[i] = 0.5d - (Math.cos((2 * Math.PI * i) / (this.size - 1)) * 0.5d);
        }
        // Goertzel coefficients for a 16 kHz sample rate
        int count = this.freqs.size();
        for (int i = 0; i < count; i++) {
            // Each coefficient is 2cos(2πf/fs), for example 1000 Hz gives 2cos(π/8) ≈ 1.848.
            this.coeff[i] = 2.0d * Math.cos((2 * Math.PI * this.freqs.get(i)) / 16000.0d);
        }
    }

    // The index of the largest value, the first one on a tie.
    private static int indexOfMax(double[] values) {
        int best = 0;
        for (int k = 1; k < values.length; k++) {
            if (Double.compare(values[best], values[k]) < 0) best = k;
        }
        return best;
    }

    public final void process(short[] samples, int count, ToneFeed listener) {
        for (int n = 0; n < count; n++) {
            this.ring[this.pos] = samples[n];
            // Once the ring is full, pos points at the oldest sample, which the frame copy relies
            // on.
            this.pos = (this.pos + 1) % this.size;
            if (this.filled < this.size) this.filled++;
            // A frame is analysed every 160 samples, overlapping the previous one by half. The hop
            // at 160 samples is skipped because the ring is only half full, so the first analysis
            // comes at 320.
            if (++this.sinceHop == this.hop) {
                this.sinceHop = 0;
                if (this.filled == this.size) {
                    // Windowed copy of the ring, oldest sample first
                    for (int k = 0; k < this.size; k++) {
                        this.frame[k] = this.ring[(this.pos + k) % this.size] * this.window[k];
                    }
                    // Goertzel power for each candidate frequency
                    for (int f = 0; f < this.power.length; f++) {
                        double c = this.coeff[f];
                        double s1 = 0.0d;
                        double s2 = 0.0d;
                        for (double x : this.frame) {
                            double s0 = (x + (c * s1)) - s2;
                            s2 = s1;
                            s1 = s0;
                        }
                        // Squared magnitude from the last two filter states, without computing the
                        // phase.
                        this.power[f] = (s1 * s1) + (s2 * s2) - ((c * s1) * s2);
                    }
                    int peakIndex = indexOfMax(this.power);
                    double[] sortedPowers = this.power.clone();
                    Arrays.sort(sortedPowers);
                    // Takes the upper middle element; with 55 bins this is index 27, the true
                    // median.
                    double median = sortedPowers[this.power.length / 2];
                    double[] scores = this.score;
                    for (int k = 0; k < scores.length; k++) {
                        // A decay of 0.995 per hop halves a score in about 138 hops.
                        scores[k] *= 0.995d;
                    }
                    // The peak must exceed 20 times the median and 6.4e7. A bin gains at most 1
                    // per hop, so four consecutive wins are needed to reach 3: 1, 1.995, 2.985,
                    // 3.970.
                    if (this.power[peakIndex] > 20.0d * median && this.power[peakIndex] > 6.4E7d) {
                        this.score[peakIndex] = this.score[peakIndex] + 1.0d;
                    }
                    int toneIndex = indexOfMax(scores);
                    // Scores persist, so a tone is held after its hits stop until its decayed
                    // score falls below 3; from 3.97 that takes about 56 hops.
                    if (this.score[toneIndex] >= 3.0d) {
                        this.toneHz = this.freqs.get(toneIndex);
                    } else {
                        this.toneHz = 0;
                    }
                    // Signal-to-noise ratio in dB of the tone against the other bins
                    double snr = 0.0d;
                    if (this.toneHz != 0) {
                        double center = this.power[toneIndex];
                        // Neighbouring bins count toward the tone, so energy between two 50 Hz
                        // steps is still caught. A neighbour past either end counts as 0.
                        double lower = toneIndex > 0 ? this.power[toneIndex - 1] : 0.0d;
                        double upper = toneIndex + 1 < this.power.length ? this.power[toneIndex + 1] : 0.0d;
                        double max = Math.max(center, Math.max(lower, upper));
                        // If the tone and its neighbours are all below the absolute floor, the SNR
                        // stays 0.
                        if (!(max < 6.4E7d)) {
                            // The noise is the median of the bins more than two away from the tone.
                            List<Double> noise = new ArrayList<>();
                            for (int k = 0; k < this.power.length; k++) {
                                // Leaves out the tone and up to two bins on each side, so at least
                                // 50 of the 55 bins remain.
                                if (Math.abs(k - toneIndex) > 2) noise.add(this.power[k]);
                            }
                            Collections.sort(noise);
                            double noiseMedian = noise.get(noise.size() / 2);
                            // The 1e-9 prevents division by zero when the noise median is 0, and
                            // negative dB values are clamped to 0. For example, 1e9 over noise 1e7
                            // gives 20 dB.
                            snr = Math.max(0.0d, 10.0d * Math.log10(max / (noiseMedian + 1.0E-9d)));
                        }
                    }
                    // Called once per analysed hop, with 0 when no tone is held.
                    listener.invoke(snr);
                }
            }
        }
    }
}
