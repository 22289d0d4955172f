package unnamed;

/** The binder side of a trusted web app's notification service. */
public abstract class NotificationsServiceStub {
    public static final String DESCRIPTOR = "android.support.customtabs.trusted.ITrustedWebActivityService";
}
