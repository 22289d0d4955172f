package unnamed;

import android.content.ComponentName;

/** A trusted web app's bound notification service: its component and its binder proxy. */
public final class TrustedServiceWrapper {
    public ComponentName componentName;
    public Object serviceProxy;
}
