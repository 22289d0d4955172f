package unnamed;

import android.os.Bundle;

public interface TrustedDisplayMode {
    /**
     * A missing id reads as 0. Unknown ids, including 4, fall back to the browser mode. Missing
     * sticky and cutout keys read as false and 0.
     */
    static TrustedDisplayMode fromBundle(Bundle bundle) {
        int id = bundle.getInt("androidx.browser.trusted.displaymode.KEY_ID");

        switch (id) {
            case 0:
                return new BrowserDisplayMode();
            case 1: {
                boolean sticky = bundle.getBoolean("androidx.browser.trusted.displaymode.KEY_STICKY");
                int cutoutMode = bundle.getInt("androidx.browser.trusted.displaymode.KEY_CUTOUT_MODE");
                return new StickyCutoutDisplayMode(cutoutMode, sticky);
            }
            case 2:
                return new StandaloneDisplayMode();
            case 3:
                return new FullscreenDisplayMode();
            case 5:
                return new ImmersiveDisplayMode();
            default:
                return new BrowserDisplayMode();
        }
    }

    /** Shown in the browser's own UI. */
    final class BrowserDisplayMode implements TrustedDisplayMode {
    }

    /** Immersive, sticky or not, laid out around the display cutout as cutoutMode says. */
    final class StickyCutoutDisplayMode implements TrustedDisplayMode {
        public final int cutoutMode;
        public final boolean sticky;

        public StickyCutoutDisplayMode(int cutoutMode, boolean sticky) {
            this.cutoutMode = cutoutMode;
            this.sticky = sticky;
        }
    }

    /** Shown as an app of its own, with the system bars. */
    final class StandaloneDisplayMode implements TrustedDisplayMode {
    }

    /** Shown over the whole screen. */
    final class FullscreenDisplayMode implements TrustedDisplayMode {
    }

    /** Shown over the whole screen, the system bars hidden. */
    final class ImmersiveDisplayMode implements TrustedDisplayMode {
    }
}
