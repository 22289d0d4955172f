// Stand-in for the obfuscated AndroidX EXIF attribute (ExifInterface's ExifAttribute) that e15.c
// returns: it keeps the value that metadata-extractor decoded.
package unnamed;

import java.nio.ByteOrder;

public final class a15 {
    private final Object value;

    public a15(Object value) {
        this.value = value;
    }

    /**
     * The value as an int; metadata-extractor has already read it in the given byte order. Throws
     * NumberFormatException when it is not a number.
     */
    public int e(ByteOrder order) {
        return Integer.parseInt(String.valueOf(value));
    }
}
