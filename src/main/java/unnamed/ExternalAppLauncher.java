/*
 * Builds a browsable VIEW intent for the url and starts it from the application context, adding
 * the referrer only when one is given, and always the launch source's name as an extra.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.chromium.base.ContextUtils;

/** Opens a url in the external app that handles it, with the page that referred to it. */
public final class ExternalAppLauncher {
    public static final String EXTRA_LAUNCH_SOURCE = "org.chromium.chrome.browser.LAUNCH_SOURCE";
    public final String url;
    public final String referrer;

    public ExternalAppLauncher(String url, String referrer) {
        this.url = url;
        this.referrer = referrer;
    }

    public void launch(LaunchSource source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The application context is not an activity, so starting an activity from it needs a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (referrer != null) {
            intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse(referrer));
        }
        intent.putExtra(EXTRA_LAUNCH_SOURCE, source.name());
        ContextUtils.getApplicationContext().startActivity(intent);
    }
}
