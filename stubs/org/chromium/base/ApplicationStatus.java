// Stand-in for org.chromium.base.ApplicationStatus: activity state listeners (state 1 is created),
// which the host adds to listeners; l(listener) unregisters one.
package org.chromium.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.l90;

public final class ApplicationStatus {
    public static final List<l90> listeners = new CopyOnWriteArrayList<>();

    public static void l(l90 listener) {
        listeners.remove(listener);
    }
}
