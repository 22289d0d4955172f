/*
 * Static helpers for appending an Iterable to a Collection and for popping a list's last element.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public abstract class CollectionUtil {
    public static void addAllItems(Collection collection, Iterable iterable) {
        // A Collection source takes the bulk addAll path; any other Iterable is copied element by
        // element.
        if(iterable instanceof Collection) {
            collection.addAll(((Collection)iterable));
            return;
        }
        for(Object item : iterable) {
            collection.add(item);
        }
    }

    public static Object removeLast(AbstractList list) {
        // An empty list yields null instead of throwing; otherwise the element at size-1 is
        // removed and returned.
        return list.isEmpty() ? null : list.remove(CollectionsKt.getLastIndex(list));
    }
}
