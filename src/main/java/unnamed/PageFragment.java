package unnamed;

import androidx.fragment.app.Fragment;

/** The fragment that shows one page of a FragmentAdapter. */
public class PageFragment extends Fragment {}
