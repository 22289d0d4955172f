package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's user action recording: each action is kept by name. */
public final class MetricsRecorder {
    public static final List<String> actions = new ArrayList<>();

    public static void record(String action) {
        actions.add(action);
    }
}
