package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Stands in for the browser's settings launcher: an intent naming the page and its arguments. */
public final class SettingsIntentFactory {
    public static Intent create(Context context, String fragment, Bundle args, boolean addToBackStack) {
        return new Intent(Intent.ACTION_VIEW)
                .setPackage(context.getPackageName())
                .putExtra("show_fragment", fragment)
                .putExtra("show_fragment_args", args)
                .putExtra("add_to_back_stack", addToBackStack);
    }
}
