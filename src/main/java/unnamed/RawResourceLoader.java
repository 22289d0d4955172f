package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the animation composition in raw resource resId, off the main thread. The context is held
 * weakly; once it is gone the application context reads it. cacheKey is the key it is loaded under.
 */
public class RawResourceLoader implements Callable<JSONObject> {
    public WeakReference contextRef;
    public Context appContext;
    public int resId;
    public String cacheKey;

    @Override
    public JSONObject call() throws IOException, JSONException {
        Context context = (Context) contextRef.get();
        if (context == null) {
            context = appContext;
        }
        try (InputStream in = context.getResources().openRawResource(resId)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
