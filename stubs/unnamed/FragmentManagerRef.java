// Stands in for AndroidX FragmentManager (renamed into package unnamed).
package unnamed;

public class FragmentManagerRef {}
