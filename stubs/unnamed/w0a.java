package unnamed;

/** Stands in for an obfuscated result callback. */
public interface w0a {
    void a(ymj result);
}
