package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the app's settings, where the storage permission can be granted, and closes the dialog. */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public ScreenshotSaveTask task;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", task.activity.getPackageName(), null));
        task.activity.startActivity(intent);
        dialog.dismiss();
    }
}
