package org.chromium.components.embedder_support.delegate;

/** Stands in for the browser's WebContentsDelegateAndroid, the base of web contents delegates. */
public class WebContentsDelegateAndroid {}
