// Stand-in for the colour runtime's standard illuminants: the D50 white point, in XYZ.
package unnamed;

public final class IlluminantConstants {
    public static final float[] WHITE_POINT = {0.964212f, 1.0f, 0.825188f};
}
