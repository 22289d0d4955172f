package unnamed;

import org.chromium.content_public.browser.WebContents;

/** Stands in for the browser's open panel session: its view holder a and web contents b. */
public class end {
    public rzf a;
    public WebContents b;
}
