/*
 * Plain holder for a dz8 and an m92 reference, with public fields and no logic.
 */
package unnamed;

public final class ResultPair {
    public dz8 mActiveProfileSupplier;
    public m92 mActivityLifecycle;
}
