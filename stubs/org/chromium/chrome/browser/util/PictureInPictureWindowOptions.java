package org.chromium.chrome.browser.util;

/** Stands in for the browser's PictureInPictureWindowOptions. */
public final class PictureInPictureWindowOptions {}
