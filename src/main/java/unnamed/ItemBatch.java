/*
 * Plain holder pairing an item list with a loaded flag, with no logic.
 */
package unnamed;

import java.util.List;

public final class ItemBatch {
    public List items;
    public boolean loaded;
}
