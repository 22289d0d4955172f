package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Stands in for an obfuscated state monitor: f is its state, e runs its tasks, n gives the state of a code. */
public final class in {
    private static final Map<Integer, gn> STATES = new HashMap<>();
    public gn f;
    public final Executor e;

    public in(Executor executor) {
        this.e = executor;
    }

    /** One state per code, so equal codes give the same state. */
    public static synchronized gn n(Integer code) {
        return STATES.computeIfAbsent(code, gn::new);
    }
}
