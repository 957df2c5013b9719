package com.obsatec.morsetorch.core;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.work.Data$$ExternalSyntheticLambda0;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzcn;
import com.google.android.gms.internal.ads.zzdi;

import kotlin.text.StringsKt__StringsKt$$ExternalSyntheticLambda0;

public final class MorseReader {
    public Object decoder;
    public Object keyer;
    public long changedAt;

    public MorseReader(byte b) {
        switch (b) {
            case 2:
                this.changedAt = 0L;
                zzbf defaultValue = zzbf.zza;
                this.decoder = defaultValue;
                this.keyer = null;
                return;
            default:
                this.decoder = new VelocityTracker1D();
                this.keyer = new VelocityTracker1D();
                return;
        }
    }

    public void addPosition_Uv8p0NA(long timeMillis, long position) {
        // position packs x in the high and y in the low 32 bits
        int x = (int) (position >> 32);
        Object tracker = this.decoder;
        ((VelocityTracker1D) tracker).addDataPoint(Float.intBitsToFloat(x), timeMillis);
        ((VelocityTracker1D) this.keyer).addDataPoint(Float.intBitsToFloat((int) (position & 4294967295L)), timeMillis);
    }

    public void feed(double level, long t) {
        Keyer keyer = (Keyer) this.keyer;
        if (Double.isNaN(keyer.floor)) {
            keyer.floor = level;
            keyer.peak = level;
            keyer.lastT = t;
        } else {
            long elapsed = t - keyer.lastT;
            if (elapsed < 0) {
                elapsed = 0;
            }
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
            double contrast = newPeak - newFloor;
            // Threshold with hysteresis: lower while on, higher while off
            boolean z;
            if (contrast >= keyer.minContrast && level >= keyer.minLevel && level > contrast * (keyer.on ? 0.4d : 0.55d) + newFloor) {
                z = true;
            } else {
                z = false;
            }
            if (z == keyer.on) {
                keyer.pendingSince = -1L;
            } else {
                long since = keyer.pendingSince;
                if (since < 0) {
                    keyer.pendingSince = t;
                    since = t;
                }
                if (t - since >= keyer.minRunMs) {
                    keyer.on = z;
                    keyer.onChange.invoke(Boolean.valueOf(z), Long.valueOf(keyer.pendingSince));
                    keyer.pendingSince = -1L;
                }
            }
        }
        if (!keyer.on) {
            long changedAt = this.changedAt;
            if (changedAt >= 0) {
                ((Decoder) this.decoder).silence(t - changedAt);
            }
        }
    }

    public zzcn finish() {
        Object source = this.decoder;
        if (!((zzbf) source).zzg()) {
            Object key = this.keyer;
            if (key != null) {
                zzdi.zza(((zzbf) source).zze(key) != -1);
            }
        }
        return new zzcn(this);
    }

    public MorseReader(double minContrast, double minLevel, long minRunMs, Data$$ExternalSyntheticLambda0 listener) {
        this.decoder = new Decoder(listener);
        this.changedAt = -1L;
        StringsKt__StringsKt$$ExternalSyntheticLambda0 onChange = new StringsKt__StringsKt$$ExternalSyntheticLambda0(this, (byte) 2);
        this.keyer = new Keyer(minContrast, minLevel, minRunMs, onChange);
    }

    public MorseReader() {
    }
}
