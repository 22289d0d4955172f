/*
 * Creates eight property keys once in the static block and also lists them in allKeys in
 * declaration order. Title, subtitle, image, tint and visibility share one subclass, while icon,
 * button and checkbox each use their own and are built with a null argument.
 */
package unnamed;

public abstract class PropertyKeyGroups {

    // Fields
    public static final PropertyObserverA titleKey;
    public static final PropertyObserverA subtitleKey;
    public static final PropertyObserver iconKey;
    public static final PropertyObserverB buttonKey;
    public static final PropertyObserverC checkboxKey;
    public static final PropertyObserverA imageKey;
    public static final PropertyObserverA tintKey;
    public static final PropertyObserverA visibilityKey;
    public static final PropertyObserver[] allKeys;

    // Static initializer
    static {
        titleKey = new PropertyObserverA();
        subtitleKey = new PropertyObserverA();
        iconKey = new PropertyObserver(null);
        buttonKey = new PropertyObserverB(null);
        checkboxKey = new PropertyObserverC(null);
        imageKey = new PropertyObserverA();
        tintKey = new PropertyObserverA();
        visibilityKey = new PropertyObserverA();

        // A new key must be added here as well, or allKeys will not list it.
        allKeys = new PropertyObserver[] {
                titleKey,
                subtitleKey,
                iconKey,
                buttonKey,
                checkboxKey,
                imageKey,
                tintKey,
                visibilityKey
        };
    }
}
