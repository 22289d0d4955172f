package unnamed;

/** Stands in for the obfuscated event that a StateListener receives. */
public final class fb4 {
}
