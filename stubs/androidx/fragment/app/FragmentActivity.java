package androidx.fragment.app;

import android.app.Activity;

/** Stands in for AndroidX's FragmentActivity. */
public class FragmentActivity extends Activity {}
