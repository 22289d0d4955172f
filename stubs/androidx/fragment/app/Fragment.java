package androidx.fragment.app;

/** Stands in for AndroidX's Fragment. */
public class Fragment {}
