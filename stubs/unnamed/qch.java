package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;

/** Stands in for the browser's WebContentsFactory: a(profile, ...) makes new web contents. */
public final class qch {
    public static WebContents a(Profile profile, boolean initiallyHidden, boolean initializeRenderer) {
        return new WebContents();
    }
}
