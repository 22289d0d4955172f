package unnamed;

import java.util.Iterator;

/** Stands in for an obfuscated array iterator: r is the array, t the next index. */
public abstract class emg implements Iterator<Object> {
    public Object[] r;
    public int t;

    @Override
    public boolean hasNext() {
        return t < r.length;
    }
}
