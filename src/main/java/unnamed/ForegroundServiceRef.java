package unnamed;

import org.chromium.chrome.browser.notifications.NotificationSocketForegroundService;

/** The running socket service, to which the manager hands socket events. */
public final class ForegroundServiceRef {
    public NotificationSocketForegroundService service;
}
