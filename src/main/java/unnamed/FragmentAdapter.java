/*
 * Backs a ViewPager2 with page descriptions: the page count is the size of pageInfos, and each
 * requested position is created by reflection from its PageInfo class and recorded in pages at the
 * same index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentAdapter extends FragmentStateAdapter {
    public ArrayList pages;
    public ArrayList pageInfos;

    /**
     * Neither list is set here; both must be assigned before the pager queries the adapter.
     */
    public FragmentAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return pageInfos.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        ArrayList pages = this.pages;
        PageInfo pageInfo = (PageInfo) pageInfos.get(position);
        Fragment fragment = null;

        try {
            fragment = (Fragment) pageInfo.fragmentClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {}

        // Pads pages with nulls so the index exists before set; e.g. size 2 and position 4 adds
        // indices 2, 3 and 4.
        for (int i = pages.size(); i <= position; i++)
            pages.add(null);

        pages.set(position, (PageFragment) fragment);
        return fragment;
    }
}
