/*
 * Blocks the calling thread at startup for a flag-set number of milliseconds, read once at
 * construction, then records the measured total wait in a histogram.
 */
package unnamed;

import android.os.SystemClock;

public final class StartupIconTimer {
    public final Long maxWaitMillis = (long) FeatureFlags.mainIconLaunchWaitMillis.getValue();

    public final void waitForIconLaunch() {
        if (FeatureFlags.mainIconLaunchWait.isEnabled()) {
            Long maxWait = this.maxWaitMillis;
            if (maxWait > 0L) {
                long startMillis = SystemClock.uptimeMillis();
                long loopStartMillis = SystemClock.uptimeMillis();
                // Busy-waits until the configured delay has elapsed.
                while (maxWait.compareTo(Long.valueOf(SystemClock.uptimeMillis() - loopStartMillis)) >= 0) {
                }
                // The loop keeps going while elapsed time equals the limit, so a 100 ms limit ends
                // after at least 101 ms, and that measured total is what gets recorded.
                HistogramRecorder.recordTime(SystemClock.uptimeMillis() - startMillis, "Startup.Android.MainIconLaunchTotalWaitTime");
            }
        }
    }
}
