package unnamed;

/** Stands in for the browser's Autofill AI entity prompt properties. */
public final class EntityPromptProperties {
    public static final WritableModelKey SAVE_CLICKED = new WritableModelKey();
}
