package unnamed;

/** Stands in for Compose's Modifier (renamed): then chains another modifier after this one. */
public interface UiModifier {
    default UiModifier then(UiModifier next) {
        return new Chain(this, next);
    }

    record Chain(UiModifier outer, UiModifier inner) implements UiModifier {
    }
}
