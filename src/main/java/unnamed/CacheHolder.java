/*
 * Bundles a map of entries with a listener; it has no behaviour of its own.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder {
    public HashMap entries;
    public CacheListener listener;
}
