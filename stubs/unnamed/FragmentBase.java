// Stands in for AndroidX Fragment (renamed into package unnamed).
package unnamed;

public class FragmentBase {}
