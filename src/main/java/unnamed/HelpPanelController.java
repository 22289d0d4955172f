/*
 * Opens and tears down a panel hosting a freshly built WebContents. When session is null, toggle
 * creates web contents for the supplied profile, attaches it to a content view and the window,
 * starts loading a fixed start page, wraps it in a view holder, stores both in a new session and
 * hands the panel a bnd through j. When a session exists, toggle releases it and calls k on the
 * panel. destroy does the same release without calling the panel.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.embedder_support.delegate.WebContentsDelegateAndroid;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.ViewAndroidDelegate;
import org.chromium.ui.base.WindowAndroid;

public final class HelpPanelController implements dnd {
    public h19 profileSupplier;
    public and panel;
    public WindowAndroid windowAndroid;
    public end session;

    @Override
    public final void destroy() {
        // The web contents is destroyed before the view holder's b is called, and each field is
        // nulled as it is released, so a second call finds no session and does nothing.
        end current = this.session;
        if (current != null) {
            WebContents webContents = current.b;
            if (webContents != null) {
                webContents.destroy();
                current.b = null;
            }
            rzf view = current.a;
            if (view != null) {
                view.b();
                current.a = null;
            }
            this.session = null;
        }
    }

    @Override
    public final void toggle() {
        and panelView = this.panel;
        end current = this.session;
        // No session yet: profileSupplier, windowAndroid and panel must be set by now, or the
        // calls below throw NullPointerException.
        if (current == null) {
            Supplier supplier = this.profileSupplier;
            WindowAndroid windowAndroid = this.windowAndroid;

            Profile profile = (Profile) supplier.get();
            WebContents webContents = qch.a(profile, false, true);
            Context context = (Context) windowAndroid.x.get();
            d63 contentView = new d63(context, webContents);
            // The content view goes in twice, wrapped in a ViewAndroidDelegate and directly,
            // together with the window and a new ybh.
            webContents.z0("", new ViewAndroidDelegate(contentView), contentView, windowAndroid, new ybh());

            LoadUrlParams loadUrlParams = new LoadUrlParams(0, "https://www.google.com");
            webContents.t().j(loadUrlParams);

            vc7 windowComponent = windowAndroid.t();
            rzf viewHolder = ozf.a((Context) windowAndroid.x.get(), new mzf(), windowComponent, false);
            WebContentsDelegateAndroid webContentsDelegateAndroid = new WebContentsDelegateAndroid();
            lzf viewConfig = new lzf();
            viewConfig.a = webContentsDelegateAndroid;
            viewConfig.b = null;
            viewConfig.c = null;
            viewConfig.d = false;
            // The config's only non-null entry is a fresh WebContentsDelegateAndroid; b and c are
            // null and d is false.
            viewHolder.a(webContents, contentView, viewConfig);

            end newSession = new end();
            newSession.a = viewHolder;
            newSession.b = webContents;
            bnd panelContent = new bnd(viewHolder);

            // session keeps the only references to the view holder and web contents that destroy
            // and the close branch later release.
            this.session = newSession;
            panelView.j(panelContent, new lw1(), null, false);
        } else {
            WebContents webContents = current.b;
            if (webContents != null) {
                webContents.destroy();
                current.b = null;
            }
            rzf view = current.a;
            if (view != null) {
                view.b();
                current.a = null;
            }
            this.session = null;
            panelView.k(new lw1(), false);
        }
    }
}
