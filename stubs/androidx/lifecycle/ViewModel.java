package androidx.lifecycle;

/** Stands in for AndroidX's ViewModel (lifecycle-common, the jar that Maven Central serves, lacks it). */
public abstract class ViewModel {}
