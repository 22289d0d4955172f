package unnamed;

import org.chromium.base.Callback;

/** Saves the screenshot once the storage permission is granted; a refusal saves nothing. */
public final class PermissionResultHandler implements Callback<Boolean> {
    public ScreenshotSaveTask task;

    @Override
    public void onResult(Boolean granted) {
        if (granted) {
            task.save();
        } else if (task.callback != null) {
            task.callback.onSaved(null);
        }
    }
}
