// Stand-in for mojo's decoder (obfuscated): reads what pv4 writes, and refuses what does not fit.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class jv3 {
    private final ByteBuffer data;
    private int depth;

    public jv3(ByteBuffer data) {
        this.data = data.order(ByteOrder.LITTLE_ENDIAN);
    }

    public void b() {
        if (++depth > 100) {
            throw new IllegalArgumentException("Recursion depth limit exceeded.");
        }
    }

    public void a() {
        depth--;
    }

    /** Reads the struct header, which must match a known version's size, or pass the last one's. */
    public er3 c(er3[] versions) {
        int size = data.limit() < 8 ? 0 : data.getInt(0);
        if (size < 8 || size > data.limit()) {
            throw new IllegalArgumentException("Incorrect struct size: " + size);
        }
        int version = data.getInt(4);
        er3 known = versions[0];
        for (er3 header : versions) {
            if (header.b <= version) {
                known = header;
            }
        }
        if (version <= versions[versions.length - 1].b ? size != known.a : size < known.a) {
            throw new IllegalArgumentException("Header doesn't correspond to any known version.");
        }
        return new er3(size, version);
    }

    /** Reads the string whose pointer is at the offset. */
    public String u(int offset, boolean nullable) {
        long pointer = data.getLong(offset);
        if (pointer == 0) {
            if (!nullable) {
                throw new IllegalArgumentException("Trying to decode null pointer for a non-nullable type.");
            }
            return null;
        }
        int at = (int) (offset + pointer);
        int count = data.getInt(at + 4);
        if (data.getInt(at) != 8 + count || at + 8 + count > data.limit()) {
            throw new IllegalArgumentException("Incorrect array size.");
        }
        byte[] bytes = new byte[count];
        data.get(at + 8, bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
