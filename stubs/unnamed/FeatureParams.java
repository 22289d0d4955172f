package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the browser's feature params: values by "feature:param", else the default. */
public final class FeatureParams {
    public static final FeatureParams INSTANCE = new FeatureParams();
    public final Map<String, String> params = new HashMap<>();

    public boolean getBoolean(String feature, String param, boolean defaultValue) {
        String value = params.get(feature + ":" + param);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
