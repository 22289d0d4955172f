package org.chromium.content_public.browser;

/** Stands in for the browser's LoadUrlParams: a transition type and a url. */
public class LoadUrlParams {
    public final int transitionType;
    public final String url;

    public LoadUrlParams(int transitionType, String url) {
        this.transitionType = transitionType;
        this.url = url;
    }
}
