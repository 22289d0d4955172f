// Stand-in for the colour runtime's colour space: its id, packed model and name, its component
// ranges and its conversions to and from XYZ.
package unnamed;

public abstract class ColorSpaceBase {
    public final int id;
    public final long model;
    public final String name;

    protected ColorSpaceBase(int id, long model, String name) {
        this.id = id;
        this.model = model;
        this.name = name;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    /** X and Y of the colour, as float bits in the high and low 32 bits. */
    public abstract long convertLabToXyz(float v0, float v1, float v2);

    public abstract float getZ(float v0, float v1, float v2);

    /** The colour of the given XYZ and alpha in this space, packed by ColorPacker. */
    public abstract long convertXyzToLab(float x, float y, float z, float alpha, ColorSpaceBase colorSpace);
}
