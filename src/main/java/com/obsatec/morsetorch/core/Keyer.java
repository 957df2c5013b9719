package com.obsatec.morsetorch.core;

import kotlin.text.StringsKt__StringsKt$$ExternalSyntheticLambda0;

public final class Keyer {
    public long lastT;
    public final double minContrast;
    public final double minLevel;
    public final byte minRunMs;
    public final StringsKt__StringsKt$$ExternalSyntheticLambda0 onChange;
    public boolean on;
    public long pendingSince;
    public double peak = Double.NaN;
    public double floor = Double.NaN;

    public Keyer(double minContrast, double minLevel, long minRunMs, StringsKt__StringsKt$$ExternalSyntheticLambda0 onChange) {
        this.minContrast = minContrast;
        this.minLevel = minLevel;
        this.minRunMs = (byte) minRunMs;
        this.onChange = onChange;
        this.pendingSince = -1L;
    }
}
