package unnamed;

import java.util.ArrayList;

public final class FragmentAdapter extends PagerAdapterBase {
    public ArrayList pages;
    public ArrayList pageInfos;

    public FragmentAdapter(FragmentManagerRef fm, LifecycleRef lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return pageInfos.size();
    }

    @Override
    public final FragmentBase createFragment(int position) {
        ArrayList pages = this.pages;
        PageInfo pageInfo = (PageInfo) pageInfos.get(position);
        FragmentBase fragment = null;

        try {
            fragment = (FragmentBase) pageInfo.fragmentClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {}

        for (int i = pages.size(); i <= position; i++)
            pages.add(null);

        pages.set(position, (PageFragment) fragment);
        return fragment;
    }
}
