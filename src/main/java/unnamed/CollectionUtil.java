package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class CollectionUtil extends CollectionsBase {
    public static void addAllItems(Collection collection, Iterable iterable) {
        if(iterable instanceof Collection) {
            collection.addAll(((Collection)iterable));
            return;
        }
        for(Object item : iterable) {
            collection.add(item);
        }
    }

    public static Object removeLast(AbstractList list) {
        return list.isEmpty() ? null : list.remove(CollectionIndices.lastIndex(list));
    }
}
