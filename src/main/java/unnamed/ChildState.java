/*
 * Plain mutable holder for child entries, a parent, visibility, index, count and flags, with no
 * logic.
 */
package unnamed;

public final class ChildState {
    public ChildEntry[] children;
    public boolean visible;
    public ParentEntry parent;
    public int index;
    public int count;
    public int flags;
}
