package unnamed;

/** Stands in for the obfuscated result that a w0a callback receives. */
public final class ymj {
}
