package unnamed;

/** Stands in for an obfuscated kotlin helper that throws for an unsupported operation. */
public final class o18 {
    public static void b(String message) {
        throw new UnsupportedOperationException(message);
    }
}
