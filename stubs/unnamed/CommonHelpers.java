// Stand-in for the app's shared runtime helpers (obfuscated).
package unnamed;

public final class CommonHelpers {
    /** The error for a value no encoder takes. */
    public static RuntimeException exceptionFor(Object value) {
        return new IllegalArgumentException("Couldn't find encoder for type " + (value == null ? null : value.getClass().getName()));
    }
}
