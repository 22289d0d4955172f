package unnamed;

import org.chromium.content_public.browser.WebContents;

/**
 * Stands in for the browser's thin web view holder: a(...) attaches web contents, b() destroys it.
 */
public class rzf {
    public final mzf constraints;
    public final vc7 windowComponent;
    public WebContents webContents;
    public d63 contentView;
    public lzf config;
    public boolean destroyed;

    public rzf(mzf constraints, vc7 windowComponent) {
        this.constraints = constraints;
        this.windowComponent = windowComponent;
    }

    public void a(WebContents webContents, d63 contentView, lzf config) {
        this.webContents = webContents;
        this.contentView = contentView;
        this.config = config;
    }

    public void b() {
        destroyed = true;
        webContents = null;
    }
}
