// Stands in for AndroidX Lifecycle (renamed into package unnamed).
package unnamed;

public class LifecycleRef {}
