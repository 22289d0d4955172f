// Stand-in for protobuf-lite's repeated field list; the shared empty one can't be changed.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ProtoList extends AbstractList<Object> {
    private final List<Object> items;

    public ProtoList(List<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
