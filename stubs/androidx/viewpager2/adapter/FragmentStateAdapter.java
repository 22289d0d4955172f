// Stands in for AndroidX's FragmentStateAdapter (no Maven Central jar serves it): it keeps the
// fragment manager and lifecycle it is given; the pager asks for the item count and each fragment.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public abstract class FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);
}
