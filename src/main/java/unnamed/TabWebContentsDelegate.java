/*
 * Abstract web contents delegate for tabs: subclasses supply window creation, picture-in-picture,
 * immersive, overlay and keyboard behaviour, while some queries have overridable defaults. By
 * default app banners are allowed, webapp geolocation and the embedded media experience are off,
 * new contents are never blocked, no manifest scope is reported and non-draggable region changes
 * are ignored.
 */
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.util.PictureInPictureWindowOptions;
import org.chromium.chrome.browser.util.WindowFeatures;
import org.chromium.components.embedder_support.delegate.WebContentsDelegateAndroid;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public abstract class TabWebContentsDelegate extends WebContentsDelegateAndroid implements TabDelegate {
    /**
     * Takes the opener and new web contents, the target URL, window features and
     * picture-in-picture options; each subclass defines what the boolean result means.
     */
    public abstract boolean addNewContents(WebContents webContents, WebContents webContents2, GURL gurl, int i, WindowFeatures windowFeatures, boolean z, PictureInPictureWindowOptions pictureInPictureWindowOptions);

    public boolean canShowAppBanners() {
        return true;
    }

    public abstract boolean isCustomTab();

    public abstract boolean isDocumentPictureInPictureBlockedBySystem();

    public abstract boolean isDynamicSafeAreaInsetsEnabled();

    public abstract boolean isImmersivePlaybackEnabled();

    public abstract boolean isModalContextMenu();

    public abstract boolean isPictureInPictureEnabled();

    public boolean isInstalledWebappDelegateGeolocation() {
        return false;
    }

    public boolean shouldEnableEmbeddedMediaExperience() {
        return false;
    }

    public boolean shouldBlockNewContents(WebContents webContents) {
        return false;
    }

    /**
     * Null means the tab reports no scope unless a subclass overrides this.
     */
    public String getManifestScope() {
        return null;
    }

    public void nonDraggableRegionsChanged(List list) {
    }

    public abstract boolean preHandleKeyboardEvent(long j);

    public abstract void setOverlayMode(boolean z);

    public abstract boolean shouldResumeRequestsForCreatedWindow();
}
