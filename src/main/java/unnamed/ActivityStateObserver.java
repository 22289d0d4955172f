package unnamed;

import android.app.Activity;

/** Told by the browser of each state change of its activity (3: resumed). */
public interface ActivityStateObserver {
    void onActivityStateChange(Activity activity, int event);
}
