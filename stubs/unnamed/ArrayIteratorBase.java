package unnamed;

import java.util.Iterator;

/** Stands in for an obfuscated array iterator (its real name is not known): array, next index. */
public abstract class ArrayIteratorBase implements Iterator<Object> {
    public Object[] array;
    public int index;

    @Override
    public boolean hasNext() {
        return index < array.length;
    }
}
