package unnamed;

import androidx.xr.arcore.runtime.Geospatial$State;

/**
 * Supplies a stored Geospatial State; getState returns whatever was last assigned, null included.
 */
public final class GeospatialStateHolder implements GeospatialStateSource {
    public Geospatial$State state;

    @Override
    public final Geospatial$State getState() {
        return this.state;
    }
}
