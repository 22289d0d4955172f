// Stand-in for the browser's (obfuscated) activity state listener: f(activity, newState).
package unnamed;

import android.app.Activity;

public interface l90 {
    void f(Activity activity, int newState);
}
