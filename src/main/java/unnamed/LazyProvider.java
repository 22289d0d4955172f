/*
 * Creates a service through a factory on the first request and returns the cached instance after
 * that.
 */
package unnamed;

import android.content.Context;

public final class LazyProvider {
    public CachedService cachedValue;
    public ProviderFactory factory;

    public LazyProvider(ProviderFactory providerFactory) {
        this.factory = providerFactory;
    }

    public final CachedService resolve(Context context) {
        CachedService cachedService = this.cachedValue;
        if (cachedService != null) {
            return cachedService;
        }
        CachedService created = this.factory.create(context);
        this.cachedValue = created;
        // The factory is dropped once its value is cached, so it can be garbage collected; later
        // calls return the cached value before reaching the factory.
        this.factory = null;
        return created;
    }
}
