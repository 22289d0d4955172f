package unnamed;

import java.io.File;

/** Hears where a screenshot was saved, or null when it was not. */
public interface ScreenshotCallback {
    void onSaved(File file);
}
