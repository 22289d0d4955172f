package unnamed;

import kotlin.Pair;

public final class ArrayPairIterator extends emg {
    @Override
    public final Object next() {
        Object key = this.r[this.t];
        Object value = this.r[this.t + 1];
        this.t += 2;
        return new Pair(key, value);
    }
}
