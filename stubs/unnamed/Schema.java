// Stand-in for another copy of Firebase's field descriptor factory, see Descriptors.
package unnamed;

public final class Schema {
    public static FieldBuilder field(String name) {
        return new FieldBuilder(name);
    }
}
