package unnamed;

import android.app.Activity;

/** The browser's activity that hosts its panels and controllers; they use it as a plain Activity. */
public class HostActivity extends Activity {
}
