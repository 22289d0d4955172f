package org.chromium.chrome.browser.tab;

/** Stands in for the browser's TabImpl, the Tab it implements. */
public class TabImpl extends Tab {}
