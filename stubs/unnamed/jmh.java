package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for an obfuscated controller whose b receives the results handed to it by d. */
public final class jmh {
    public final Receiver b = new Receiver();

    public static final class Receiver {
        public final List<Object> received = new ArrayList<>();

        public void d(Object result) {
            received.add(result);
        }
    }
}
