package unnamed;

/** Stands in for kotlin.Unit (renamed): the one value of a call that returns nothing. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
