package unnamed;

public final class LabColorSpace extends ColorSpaceBase {

    // Constructor
    public LabColorSpace(int id, long model, String name) {
        super(id, model, name);
    }

    // Upper bound of the given component
    @Override
    public float getMaxValue(int component) {
        // Component 0 is L, limited to 0..100. Every other index, a and b alike, shares the
        // -128..128 range.
        if (component == 0) {
            return 100.0f;
        } else {
            return 128.0f;
        }
    }

    // Lower bound of the given component
    @Override
    public float getMinValue(int component) {
        if (component == 0) {
            return 0.0f;
        } else {
            return -128.0f;
        }
    }

    /**
     * Returns only the scaled X and Y, packed into the high and low 32 bits. b is ignored here and
     * Z comes from getZ. Example: L=50, a=0 gives fx=fy≈0.569, cubed ≈0.184, then times the white
     * point.
     */
    @Override
    public long convertLabToXyz(float l, float a, float b) {
        // Clamp inputs to range
        if (l < 0.0f) l = 0.0f;
        if (l > 100.0f) l = 100.0f;
        if (a < -128.0f) a = -128.0f;
        if (a > 128.0f) a = 128.0f;

        // Calculate fy
        float l_prime = l + 16.0f;
        l_prime /= 116.0f;
        float fy = l_prime;
        float compensation = a * 0.002f;
        float fx = compensation + fy;

        // Convert fx and fy back to x, y, z
        float xr;
        // 6/29 splits the cube branch from the linear one. Below it, (f - 4/29) * 3(6/29)² keeps
        // the curve continuous.
        if (fx > 0.20689656f) {
            xr = fx * fx * fx;  // cube
        } else {
            float temp = fx - 0.13793103f;
            xr = temp * 0.12841855f;  // * 3*(6/29)^2
        }

        float yr;
        if (fy > 0.20689656f) {
            yr = fy * fy * fy;  // cube
        } else {
            float temp = fy - 0.13793103f;
            yr = temp * 0.12841855f;  // * 3*(6/29)^2
        }

        // Scale by white point (xy color)
        float xyColor_x = xr;
        float xyColor_y = yr;

        // Scale x and y back to white point
        float whitePoint_x = IlluminantConstants.WHITE_POINT[0];
        xyColor_x = xyColor_x * whitePoint_x;

        float whitePoint_y = IlluminantConstants.WHITE_POINT[1];
        xyColor_y = xyColor_y * whitePoint_y;

        // Pack as long (two floats in two 32-bit values)
        return ((long) Float.floatToRawIntBits(xyColor_x) << 32)
                | (Float.floatToRawIntBits(xyColor_y) & 0xFFFFFFFFL);
    }

    @Override
    public float getZ(float l, float a, float b) {
        // Clamp inputs
        if (l < 0.0f) l = 0.0f;
        if (l > 100.0f) l = 100.0f;
        if (b < -128.0f) b = -128.0f;
        if (b > 128.0f) b = 128.0f;

        // Calculate fz
        float l_prime = l + 16.0f;
        l_prime /= 116.0f;
        float compensation = b * 0.005f;
        // b enters with weight 1/200 and is subtracted, while a enters with 1/500 and is added in
        // convertLabToXyz.
        float fx = l_prime - compensation;

        // Convert fz to z
        float zr;
        if (fx > 0.20689656f) {
            zr = fx * fx * fx;  // cube
        } else {
            float temp = fx - 0.13793103f;
            zr = temp * 0.12841855f;  // * 3*(6/29)^2
        }

        // Scale by the white point
        float whitePoint_z = IlluminantConstants.WHITE_POINT[2];
        return zr * whitePoint_z;
    }

    @Override
    public long convertXyzToLab(float x, float y, float z, float whiteY, ColorSpaceBase sourceColor) {
        // Scale XYZ to a reference white point
        float xScaled = x / IlluminantConstants.WHITE_POINT[0];
        float yScaled = y / IlluminantConstants.WHITE_POINT[1];
        float zScaled = z / IlluminantConstants.WHITE_POINT[2];

        // Apply forward transformation
        float xCbrt, yCbrt, zCbrt;

        // 0.008856452 is (6/29)³ and 7.787037 is 1/(3(6/29)²), the inverse of the linear branches
        // above.
        if (xScaled > 0.008856452f) {
            xCbrt = (float) Math.cbrt(xScaled);
        } else {
            xCbrt = xScaled * 7.787037f + 0.13793103f;
        }

        if (yScaled > 0.008856452f) {
            yCbrt = (float) Math.cbrt(yScaled);
        } else {
            yCbrt = yScaled * 7.787037f + 0.13793103f;
        }

        if (zScaled > 0.008856452f) {
            zCbrt = (float) Math.cbrt(zScaled);
        } else {
            zCbrt = zScaled * 7.787037f + 0.13793103f;
        }

        // Calculate L, A, B
        float L = 116.0f * yCbrt - 16.0f;
        float A = 500.0f * (xCbrt - yCbrt);
        float B = 200.0f * (yCbrt - zCbrt);

        // Clamp results to valid Lab ranges
        if (L < 0.0f) L = 0.0f;
        if (L > 100.0f) L = 100.0f;

        if (A < -128.0f) A = -128.0f;
        if (A > 128.0f) A = 128.0f;

        if (B < -128.0f) B = -128.0f;
        if (B > 128.0f) B = 128.0f;

        // Return packed result
        return ColorPacker.pack(L, A, B, whiteY, sourceColor);
    }
}
