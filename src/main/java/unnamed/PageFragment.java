package unnamed;

/** The fragment that shows one page of a FragmentAdapter. */
public class PageFragment extends FragmentBase {}
