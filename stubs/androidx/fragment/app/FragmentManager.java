package androidx.fragment.app;

/** Stands in for AndroidX's FragmentManager. */
public class FragmentManager {}
