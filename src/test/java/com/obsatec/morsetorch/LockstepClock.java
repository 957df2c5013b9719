package com.obsatec.morsetorch;

import android.os.SystemClock;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

// Robolectric's clock, save that the player's thread ("morse") sees a clock of its own that only
// runClock moves, so that what else moves Robolectric's (Compose's test frames) never rushes the
// player; and the time that each such thread read last.
@Implements(SystemClock.class)
public class LockstepClock extends ShadowPausedSystemClock {
    public static volatile long playerNanos;
    public static final Map<Thread, Long> seen = new ConcurrentHashMap<>();

    private static boolean player() {
        return Thread.currentThread().getName().equals("morse");
    }

    @Implementation
    protected static long elapsedRealtimeNanos() {
        if (!player()) return ShadowPausedSystemClock.elapsedRealtimeNanos();
        long now = playerNanos;
        seen.put(Thread.currentThread(), now);
        return now;
    }

    @Implementation
    protected static long elapsedRealtime() {
        return player() ? playerNanos / 1_000_000 : ShadowPausedSystemClock.elapsedRealtime();
    }
}
