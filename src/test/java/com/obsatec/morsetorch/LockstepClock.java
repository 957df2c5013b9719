package com.obsatec.morsetorch;

import android.os.SystemClock;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

// Robolectric's clock, noting the time that the player's thread ("morse") read last, for runClock.
@Implements(SystemClock.class)
public class LockstepClock extends ShadowPausedSystemClock {
    public static final Map<Thread, Long> seen = new ConcurrentHashMap<>();

    @Implementation
    protected static long elapsedRealtimeNanos() {
        long now = ShadowPausedSystemClock.elapsedRealtimeNanos();
        if (Thread.currentThread().getName().equals("morse")) seen.put(Thread.currentThread(), now);
        return now;
    }
}
