package unnamed;

import android.os.SystemClock;

public final class StartupIconTimer {
    public final Long maxWaitMillis = (long) FeatureFlags.mainIconLaunchWaitMillis.getValue();

    /**
     * Spins on the calling thread when the flag is on and the limit is positive; the loop exits
     * only once elapsed time exceeds the limit.
     */
    public final void waitForIconLaunch() {
        if (FeatureFlags.mainIconLaunchWait.isEnabled()) {
            Long l = this.maxWaitMillis;
            if (l > 0L) {
                long uptimeMillis = SystemClock.uptimeMillis();
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // Busy-waits until the configured delay has elapsed.
                while (l.compareTo(Long.valueOf(SystemClock.uptimeMillis() - uptimeMillis2)) >= 0) {
                }
                // Recorded from the first timestamp, so the total includes the setup before the
                // loop.
                HistogramRecorder.recordTime(SystemClock.uptimeMillis() - uptimeMillis, "Startup.Android.MainIconLaunchTotalWaitTime");
            }
        }
    }
}
