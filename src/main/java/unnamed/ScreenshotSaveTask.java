/*
 * Writes the bitmap to a timestamped PNG in the shared Pictures folder, then reports the file to
 * the callback, or null when writing failed.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Saves a screenshot as a PNG in the shared Pictures folder and tells the callback. */
public final class ScreenshotSaveTask {
    public FragmentActivity activity;
    public Bitmap bitmap;
    public ScreenshotCallback callback;
    public AlertDialog dialog;

    public void save() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(folder, "Screenshot_" + System.currentTimeMillis() + ".png");
        // Creates the folder before the stream opens, because FileOutputStream cannot create a
        // file in a missing folder.
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write is reported as null, the same result a refused permission gives.
            file = null;
        }
        // The callback is optional.
        if (callback != null) callback.onSaved(file);
    }
}
