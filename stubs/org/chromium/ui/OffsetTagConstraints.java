package org.chromium.ui;

/** Stands in for the browser's OffsetTagConstraints. */
public final class OffsetTagConstraints {}
