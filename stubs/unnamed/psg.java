package unnamed;

/** Stands in for kotlin.Unit (obfuscated). */
public final class psg {
    public static final psg a = new psg();
}
