/*
 * Saves the screenshot bitmap when run, first making sure storage permission can be used. It
 * copies the activity, callback and bitmap into a ScreenshotSaveTask. It then either requests
 * permission with a handler that carries the task, or shows a dialog whose positive button carries
 * it. Nothing happens if the model holds no bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.chromium.ui.base.WindowAndroid;

public final class ScreenshotSaver implements Runnable {
    public ScreenshotCoordinator holder;

    @Override
    public final void run() {
        Bitmap bitmap = (Bitmap) holder.model.get(ScreenshotProperties.BITMAP);
        if (bitmap == null) {
            return;
        }

        // Extract fields from the holder container to build the task
        FragmentActivity activity = holder.activity;
        ScreenshotCallback saveScreenshotCallback = holder.callback;
        WindowAndroid windowAndroid = holder.windowAndroid;

        ScreenshotSaveTask task = new ScreenshotSaveTask();
        task.activity = activity;
        task.bitmap = bitmap;
        task.callback = saveScreenshotCallback;

        // Before API 33 writing needs the storage permission; without any way to get it, show a dialog instead
        if (Build.VERSION.SDK_INT >= 33
                || windowAndroid.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                || windowAndroid.canRequestPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The task travels with the permission handler, which receives the outcome of the
            // request.
            PermissionResultHandler resultHandler = new PermissionResultHandler();
            resultHandler.task = task;
            StoragePermissions.request(windowAndroid, resultHandler);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ScreenshotPermissionDialog);
            builder.setMessage(R.string.screenshot_storage_permission_message);
            builder.setNegativeButton(R.string.screenshot_storage_permission_not_now, new DismissClickListener());

            // Only the positive button gets the task; the negative listener is built without one.
            PositiveClickListener positiveListener = new PositiveClickListener();
            positiveListener.task = task;
            builder.setPositiveButton(R.string.screenshot_storage_permission_settings, positiveListener);

            // The dialog is kept on the task, and touches outside it do not cancel it.
            task.dialog = builder.create();
            task.dialog.setCanceledOnTouchOutside(false);
            task.dialog.show();
        }
    }
}
