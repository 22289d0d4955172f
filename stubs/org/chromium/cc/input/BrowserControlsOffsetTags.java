package org.chromium.cc.input;

/** Stands in for the browser's BrowserControlsOffsetTags: the top, content and bottom tags. */
public final class BrowserControlsOffsetTags {
    public final Object topControls;
    public final Object content;
    public final Object bottomControls;

    public BrowserControlsOffsetTags(Object topControls, Object content, Object bottomControls) {
        this.topControls = topControls;
        this.content = content;
        this.bottomControls = bottomControls;
    }
}
