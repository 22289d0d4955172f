/*
 * Takes a list of match entries and, for the first entry of type 1 whose pattern occurs in the
 * stored url, launches an external app with that url and referrer.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;

public final class ExternalAppMatchCallback implements Callback {

    public String url;
    public String referrer;

    @Override
    public void onResult(Object object) {
        // The result is a list of match entries
        ArrayList entries = (ArrayList) object;
        String capturedUrl = this.url;
        String capturedReferrer = this.referrer;

        for (Object entryObj : entries) {
            MatchEntry entry = (MatchEntry) entryObj;
            // Only the first match launches, because the return ends the scan; an empty list or no
            // match launches nothing.
            if (entry.type == 1 && capturedUrl.contains(entry.pattern)) {
                // Launch external app
                new ExternalAppLauncher(capturedUrl, capturedReferrer).launch(LaunchSource.DEFAULT);
                return;
            }
        }
    }
}
