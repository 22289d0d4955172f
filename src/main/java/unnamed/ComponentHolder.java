package unnamed;

import java.util.function.Supplier;

/** The suppliers of a screen's components, which ComponentSupplier reads by kind. */
public class ComponentHolder {
    public Supplier primarySupplier;
    public Supplier secondarySupplier;
    public Supplier bottomSheetControllerSupplier;
}
