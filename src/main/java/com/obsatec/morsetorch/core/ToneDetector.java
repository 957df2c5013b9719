package com.obsatec.morsetorch.core;

import com.obsatec.morsetorch.SoundListener$$ExternalSyntheticLambda1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ToneDetector {
    public int filled;
    public int pos;
    public int sinceHop;
    public int toneHz;
    public final int size = 320;
    public final int hop = 160;
    public final double[] ring = new double[320];
    public final double[] window = new double[320];
    public final double[] frame = new double[320];
    public final List freqs = CollectionsKt.toList(RangesKt.step(new IntRange(300, 3000), 50));
    public final double[] power = new double[freqs.size()];
    public final double[] score = new double[freqs.size()];
    public final double[] coeff = new double[freqs.size()];

    public ToneDetector() {
        // Hann window
        for (int i = 0; i < this.size; i++) {
            this.window[i] = 0.5d - (Math.cos((6.283185307179586d * i) / (this.size - 1)) * 0.5d);
        }
        // Goertzel coefficients for a 16 kHz sample rate
        int count = this.freqs.size();
        for (int i = 0; i < count; i++) {
            this.coeff[i] = 2.0d * Math.cos((6.283185307179586d * ((Number) this.freqs.get(i)).doubleValue()) / 16000.0d);
        }
    }

    public final void process(short[] samples, int count, SoundListener$$ExternalSyntheticLambda1 listener) {
        int n = 0;
        while (n < count) {
            int writePos = this.pos;
            double sample = samples[n];
            double[] ringBuffer = this.ring;
            ringBuffer[writePos] = sample;
            int frameSize = this.size;
            int nextPos = (writePos + 1) % frameSize;
            this.pos = nextPos;
            int filledCount = this.filled;
            if (filledCount < frameSize) {
                filledCount++;
                this.filled = filledCount;
            }
            int hopCount = this.sinceHop + 1;
            this.sinceHop = hopCount;
            if (hopCount == this.hop) {
                this.sinceHop = 0;
                if (filledCount == frameSize) {
                    // Windowed copy of the ring, oldest sample first
                    for (int k = 0; k < frameSize; k++) {
                        this.frame[k] = ringBuffer[(this.pos + k) % frameSize] * this.window[k];
                    }
                    double[] frameData = this.frame;
                    int freqCount = this.freqs.size();
                    // Goertzel power for each candidate frequency
                    for (int f = 0; f < freqCount; f++) {
                        double c = this.coeff[f];
                        double s1 = 0.0d;
                        double s2 = 0.0d;
                        for (double x : frameData) {
                            double s0 = (x + (c * s1)) - s2;
                            s2 = s1;
                            s1 = s0;
                        }
                        this.power[f] = (s1 * s1) + (s2 * s2) - ((c * s1) * s2);
                    }
                    double[] powers = this.power;
                    IntProgressionIterator it = (IntProgressionIterator) new IntRange(0, powers.length - 1).iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int peakIndex = it.nextInt();
                    if (it.hasNext()) {
                        double best = powers[peakIndex];
                        do {
                            int candidate = it.nextInt();
                            double value = powers[candidate];
                            if (Double.compare(best, value) < 0) {
                                peakIndex = candidate;
                                best = value;
                            }
                        } while (it.hasNext());
                    }
                    Double[] sortedPowers = new Double[powers.length];
                    for (int k = 0; k < powers.length; k++) {
                        sortedPowers[k] = powers[k];
                    }
                    if (sortedPowers.length > 1) {
                        Arrays.sort(sortedPowers);
                    }
                    List asList = Arrays.asList(sortedPowers);
                    double median = ((Number) asList.get(powers.length / 2)).doubleValue();
                    double[] scores = this.score;
                    for (int k = 0; k < scores.length; k++) {
                        scores[k] *= 0.995d;
                    }
                    if (this.power[peakIndex] > 20.0d * median && this.power[peakIndex] > 6.4E7d) {
                        this.score[peakIndex] = this.score[peakIndex] + 1.0d;
                    }
                    IntProgressionIterator it2 = (IntProgressionIterator) new IntRange(0, scores.length - 1).iterator();
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int toneIndex = it2.nextInt();
                    if (it2.hasNext()) {
                        double bestScore = scores[toneIndex];
                        do {
                            int candidate = it2.nextInt();
                            double value = scores[candidate];
                            if (Double.compare(bestScore, value) < 0) {
                                toneIndex = candidate;
                                bestScore = value;
                            }
                        } while (it2.hasNext());
                    }
                    if (this.score[toneIndex] >= 3.0d) {
                        this.toneHz = ((Number) this.freqs.get(toneIndex)).intValue();
                    } else {
                        this.toneHz = 0;
                    }
                    // Signal-to-noise ratio in dB of the tone against the other bins
                    double snr = 0.0d;
                    if (this.toneHz != 0) {
                        double center = this.power[toneIndex];
                        int below = toneIndex - 1;
                        double lower = (below < 0 || below >= this.power.length) ? 0.0d : this.power[below];
                        int above = toneIndex + 1;
                        double upper = 0.0d;
                        if (above >= 0 && above < this.power.length) {
                            upper = this.power[above];
                        }
                        double max = Math.max(center, Math.max(lower, upper));
                        if (!(max < 6.4E7d)) {
                            IntRange intRange = new IntRange(0, this.power.length - 1);
                            ArrayList arrayList = new ArrayList();
                            Iterator it3 = intRange.iterator();
                            while (it3.hasNext()) {
                                Object next = it3.next();
                                if (Math.abs(((Number) next).intValue() - toneIndex) > 2) {
                                    arrayList.add(next);
                                }
                            }
                            ArrayList arrayList2 = new ArrayList(arrayList.size());
                            Iterator it4 = arrayList.iterator();
                            while (it4.hasNext()) {
                                arrayList2.add(Double.valueOf(this.power[((Number) it4.next()).intValue()]));
                            }
                            List sorted = CollectionsKt.sorted(arrayList2);
                            double noiseMedian = ((Number) sorted.get(sorted.size() / 2)).doubleValue();
                            snr = Math.max(0.0d, 10.0d * Math.log10(max / (noiseMedian + 1.0E-9d)));
                        }
                    }
                    listener.invoke(Double.valueOf(snr));
                }
            }
            n++;
        }
    }
}
