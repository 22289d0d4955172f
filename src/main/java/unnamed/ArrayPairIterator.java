/*
 * Iterates a flat array of alternating keys and values, returning each adjacent two slots as one
 * Pair.
 */
package unnamed;

import kotlin.Pair;

public final class ArrayPairIterator extends ArrayIteratorBase {
    @Override
    public final Object next() {
        Object key = this.array[this.index];
        Object value = this.array[this.index + 1];
        // Advances by two so the next call starts at the following key; an odd-length array would
        // fail on its last key.
        this.index += 2;
        return new Pair(key, value);
    }
}
