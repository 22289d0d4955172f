package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import org.chromium.content_public.browser.WebContents;

/** Stands in for the browser's ContentView: the view that shows its web contents. */
public class d63 extends FrameLayout {
    public final WebContents webContents;

    public d63(Context context, WebContents webContents) {
        super(context);
        this.webContents = webContents;
    }
}
