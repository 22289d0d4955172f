package org.chromium.chrome.browser.fullscreen;

/** Stands in for the browser's FullscreenOptions of a tab entering fullscreen. */
public final class FullscreenOptions {}
