package unnamed;

/** Stands in for the type of the browser's SafeBrowsingSettingsFragment.STATE. */
public class SafeBrowsingFragmentState {}
