// Stand-in for the colour runtime's colour packing: three components as half floats in bits 63-16,
// alpha in 10 bits (15-6) and the colour space id in the low 6 bits.
package unnamed;

import android.util.Half;

public final class ColorPacker {
    public static long pack(float v0, float v1, float v2, float alpha, ColorSpaceBase colorSpace) {
        long a = (long) (Math.max(0f, Math.min(alpha, 1f)) * 1023f + 0.5f);
        return (Half.toHalf(v0) & 0xffffL) << 48 | (Half.toHalf(v1) & 0xffffL) << 32
                | (Half.toHalf(v2) & 0xffffL) << 16 | a << 6 | (colorSpace.id & 0x3fL);
    }
}
