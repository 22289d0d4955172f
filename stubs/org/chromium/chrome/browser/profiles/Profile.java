package org.chromium.chrome.browser.profiles;

/** Stands in for the browser's Profile. */
public class Profile {}
