package unnamed;

import androidx.xr.arcore.runtime.Geospatial$State;

/** Gives the current state of geospatial tracking. */
public interface GeospatialStateSource {
    Geospatial$State getState();
}
