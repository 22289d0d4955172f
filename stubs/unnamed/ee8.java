package unnamed;

/** Stands in for kotlin.Pair (obfuscated). */
public record ee8(Object first, Object second) {
}
