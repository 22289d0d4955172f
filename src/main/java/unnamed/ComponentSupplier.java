/*
 * Lets one class stand in for three suppliers: the kind fixed at construction picks which of the
 * holder's suppliers each get call reads.
 */
package unnamed;

import java.util.function.Supplier;

// Returns the component selected by kind from the holder's suppliers.
public final class ComponentSupplier implements Supplier {
    public final int kind;
    /**
     * Must be assigned before get is called; it is read again on every call.
     */
    public ComponentHolder source;

    public ComponentSupplier(int kind) { this.kind = kind; }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return source.primarySupplier.get();
            case 1: return source.secondarySupplier.get();
            // Only 0 and 1 are matched exactly; every other kind, negatives included, lands here.
            default: return source.bottomSheetControllerSupplier.get();
        }
    }
}
