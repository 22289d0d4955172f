package unnamed;

import android.webkit.CookieManager;

/** Reads the cookies that the browser keeps for a url, as a Cookie header carries them. */
public final class CookieHelper {
    public static String getCookies(String url) {
        return CookieManager.getInstance().getCookie(url);
    }
}
