package org.chromium.chrome.browser.util;

/** Stands in for the browser's WindowFeatures of a new window. */
public final class WindowFeatures {}
