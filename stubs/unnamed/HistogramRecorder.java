package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's histogram recording: each sample is kept as "name=value". */
public final class HistogramRecorder {
    public static final List<String> samples = new ArrayList<>();

    public static void recordBoolean(String name, boolean sample) {
        samples.add(name + "=" + sample);
    }

    public static void recordTime(long millis, String name) {
        samples.add(name + "=" + millis);
    }

    public static void recordEnumerated(int sample, int max, String name) {
        samples.add(name + "=" + sample);
    }
}
