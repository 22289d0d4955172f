package unnamed;

/** One page of a FragmentAdapter: the class of the fragment that shows it. */
public class PageInfo {
    public final Class fragmentClass;

    public PageInfo(Class fragmentClass) {
        this.fragmentClass = fragmentClass;
    }
}
