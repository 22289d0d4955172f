package unnamed;

/** Stands in for Compose's Offset (obfuscated): a boxes the packed x and y floats, e adds two. */
public final class yx9 {
    public final long a;

    private yx9(long packed) {
        this.a = packed;
    }

    public static yx9 a(long packed) {
        return new yx9(packed);
    }

    public static long e(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
