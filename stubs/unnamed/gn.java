package unnamed;

/** Stands in for an obfuscated monitor state, known by its code. */
public final class gn {
    public final int code;

    public gn(int code) {
        this.code = code;
    }
}
