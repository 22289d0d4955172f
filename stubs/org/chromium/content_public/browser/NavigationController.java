package org.chromium.content_public.browser;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's NavigationController: j(params) loads a url, kept in order. */
public class NavigationController {
    public final List<String> loaded = new ArrayList<>();

    public void j(LoadUrlParams params) {
        loaded.add(params.url);
    }
}
