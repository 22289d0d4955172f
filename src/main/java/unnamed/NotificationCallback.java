package unnamed;

/**
 * What a NotificationRequest reports, on the request's thread: kind 1 hands on the
 * NotificationPage it fetched, kind 0 the id it marked read.
 */
public interface NotificationCallback {
    void onSuccess(Object result);

    void onFailure(Exception error);
}
