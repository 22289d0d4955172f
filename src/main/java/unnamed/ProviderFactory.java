package unnamed;

import android.content.Context;

/** Builds the service that a LazyProvider caches. */
public interface ProviderFactory {
    CachedService create(Context context);
}
