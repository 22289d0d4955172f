package org.chromium.chrome.browser.tab;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.chromium.base.Token;
import org.chromium.url.GURL;

/**
 * Stands in for the browser's Tab: holds its id, title, url, group, selection, favicon, user
 * data and observers. c() is "is selected", c0() the user data host, L(o) removes an observer,
 * g() is "is destroyed", q() "is closing".
 */
public class Tab {
    public int id;
    public String title;
    public GURL url;
    public Token tabGroupId;
    public boolean selected;
    public boolean destroyed;
    public boolean closing;
    public boolean customTab;
    public Bitmap favicon;
    public final UserDataHost userData = new UserDataHost();
    public final List<Object> observers = new ArrayList<>();

    /** The tab's user data, one object per class; b(c) looks one up. */
    public static final class UserDataHost {
        public final Map<Class<?>, Object> data = new HashMap<>();

        public Object b(Class<?> key) {
            return data.get(key);
        }
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public GURL getUrl() {
        return url;
    }

    public Token getTabGroupId() {
        return tabGroupId;
    }

    public boolean c() {
        return selected;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean g() {
        return destroyed;
    }

    public boolean q() {
        return closing;
    }

    public boolean isCustomTab() {
        return customTab;
    }

    public UserDataHost c0() {
        return userData;
    }

    public void L(Object observer) {
        observers.remove(observer);
    }
}
