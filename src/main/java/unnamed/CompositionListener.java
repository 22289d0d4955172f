package unnamed;

import java.util.function.Consumer;

import org.json.JSONObject;

/** Hands a loaded animation composition to the drawable that plays it. */
public class CompositionListener implements Consumer<JSONObject> {
    public AnimatedDrawable drawable;

    @Override
    public void accept(JSONObject composition) {
        drawable.setComposition(composition);
    }
}
