package unnamed;

/**
 * Stands in for Compose's Constraints (obfuscated), packed here as min width in bits 0-15, max
 * width in 16-31, min height in 32-47 and max height in 48-63: j is min width, i min height.
 */
public final class w23 {
    public static int j(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int i(long constraints) {
        return (int) (constraints >>> 32 & 0xFFFF);
    }
}
