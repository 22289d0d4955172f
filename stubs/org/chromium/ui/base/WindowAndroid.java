package org.chromium.ui.base;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chromium.base.Callback;

import unnamed.vc7;

/**
 * Stands in for the browser's WindowAndroid: x holds the context; permissions held and those that
 * may be asked for; each request is kept until answer(granted) hands the result on.
 */
public class WindowAndroid {
    public final WeakReference<Context> x;
    public final vc7 windowComponent = new vc7();
    public final Set<String> granted = new HashSet<>();
    public final Set<String> requestable = new HashSet<>();
    public final List<String> requested = new ArrayList<>();
    private Callback<Boolean> pending;

    public WindowAndroid(Context context) {
        this.x = new WeakReference<>(context);
    }

    public vc7 t() {
        return windowComponent;
    }

    public boolean hasPermission(String permission) {
        return granted.contains(permission);
    }

    public boolean canRequestPermission(String permission) {
        return requestable.contains(permission);
    }

    public void requestPermission(String permission, Callback<Boolean> callback) {
        requested.add(permission);
        pending = callback;
    }

    /** The user's answer to the last request. */
    public void answer(boolean grant) {
        if (grant) granted.add(requested.get(requested.size() - 1));
        Callback<Boolean> callback = pending;
        pending = null;
        callback.onResult(grant);
    }
}
