/*
 * Holds the keying thresholds and the state that MorseReader.feed updates on each level sample.
 * Peak and floor stay NaN until the first sample, and pendingSince is -1 while no switch is
 * waiting out minRunMs.
 */
package com.obsatec.morsetorch.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Keyer {
    public long lastT;
    public final double minContrast;
    public final double minLevel;
    public final long minRunMs;
    public final Function2<Boolean, Long, Unit> onChange;
    public boolean on;
    public long pendingSince;
    public double peak = Double.NaN;
    public double floor = Double.NaN;

    public Keyer(double minContrast, double minLevel, long minRunMs, Function2<Boolean, Long, Unit> onChange) {
        this.minContrast = minContrast;
        this.minLevel = minLevel;
        this.minRunMs = minRunMs;
        this.onChange = onChange;
        this.pendingSince = -1L;
    }
}
