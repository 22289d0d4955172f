// Stand-in for ARCore for XR's geospatial tracking state.
package androidx.xr.arcore.runtime;

public final class Geospatial$State {
    public final String name;

    public Geospatial$State(String name) {
        this.name = name;
    }
}
