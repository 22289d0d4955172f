package unnamed;

/** Stands in for an obfuscated boolean listener. */
public interface tnc {
    void a(boolean value);
}
