// Stand-in for mojo's encoder (obfuscated): lays structs and arrays out little-endian in blocks
// aligned to 8 bytes, each starting with its size; a string is a pointer (its array's offset from
// the pointer, 0 for null) to an array of its UTF-8 bytes.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class pv4 {
    private static final class Buffer {
        byte[] bytes = new byte[64];
        int end;
    }

    private final Buffer buffer;
    private final int base;

    public pv4() {
        this(new Buffer(), 0);
    }

    private pv4(Buffer buffer, int base) {
        this.buffer = buffer;
        this.base = base;
    }

    private int claim(int size) {
        int at = buffer.end;
        buffer.end += (size + 7) & ~7;
        if (buffer.end > buffer.bytes.length) {
            buffer.bytes = Arrays.copyOf(buffer.bytes, Math.max(buffer.end, 2 * buffer.bytes.length));
        }
        return at;
    }

    private ByteBuffer data() {
        return ByteBuffer.wrap(buffer.bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Claims a struct with the header and gives the encoder of its fields. */
    public pv4 s(er3 header) {
        int at = claim(header.a);
        data().putInt(at, header.a).putInt(at + 4, header.b);
        return new pv4(buffer, at);
    }

    /** Encodes the string as a pointer at the offset. */
    public void m(String value, int offset, boolean nullable) {
        int pointerAt = base + offset;
        if (value == null) {
            if (!nullable) {
                throw new IllegalArgumentException("Trying to encode a null pointer for a non-nullable type.");
            }
            data().putLong(pointerAt, 0);
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        int at = claim(8 + bytes.length);
        data().putInt(at, 8 + bytes.length).putInt(at + 4, bytes.length).put(at + 8, bytes).putLong(pointerAt, at - pointerAt);
    }

    public ByteBuffer getData() {
        return ByteBuffer.wrap(Arrays.copyOf(buffer.bytes, buffer.end)).order(ByteOrder.LITTLE_ENDIAN);
    }
}
