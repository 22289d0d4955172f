// Stands in for the animation library's composition factory (renamed into package unnamed): a cache
// key per raw resource and night mode, and one load task per key.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AnimationLoader {
    private static final HashMap<String, AnimationTask> TASKS = new HashMap<>();

    public static String cacheKey(Context context, int resId) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return "raw_" + resId + (night == Configuration.UI_MODE_NIGHT_YES ? "_night" : "_day");
    }

    public static synchronized AnimationTask load(String key, Callable loader) {
        AnimationTask task = TASKS.get(key);
        if (task == null) {
            task = new AnimationTask(loader);
            TASKS.put(key, task);
        }
        return task;
    }
}
