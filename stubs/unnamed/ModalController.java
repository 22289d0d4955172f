package unnamed;

/** Stands in for the browser's simple modal dialog controller: the manager and click handler. */
public class ModalController {
    public final ProfileSupplier dialogManager;
    public final Object onClick;

    public ModalController(ProfileSupplier dialogManager, Object onClick) {
        this.dialogManager = dialogManager;
        this.onClick = onClick;
    }
}
