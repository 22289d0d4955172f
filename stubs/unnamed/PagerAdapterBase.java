// Stands in for AndroidX's fragment pager adapter (renamed into package unnamed): it keeps the
// fragment manager and lifecycle it is given; the pager asks for the item count and each fragment.
package unnamed;

public abstract class PagerAdapterBase {
    public final FragmentManagerRef fragmentManager;
    public final LifecycleRef lifecycle;

    public PagerAdapterBase(FragmentManagerRef fragmentManager, LifecycleRef lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract int getItemCount();

    public abstract FragmentBase createFragment(int position);
}
