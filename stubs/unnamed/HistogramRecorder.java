// Stand-in for the browser's histogram recorder: keeps each sample as "name: value".
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HistogramRecorder {
    public static final List<String> samples = new CopyOnWriteArrayList<>();

    public static void recordTime(long millis, String name) {
        samples.add(name + ": " + millis);
    }
}
