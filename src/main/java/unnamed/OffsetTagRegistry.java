package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Hands out offset tag ids; tokenHolder keeps those in use until released. */
public final class OffsetTagRegistry {
    public final TokenHolder tokenHolder = new TokenHolder();

    /** The ids in use. */
    public static final class TokenHolder {
        public final Set<Integer> held = new HashSet<>();
        public void release(int id) {
            held.remove(id);
        }
    }
}
