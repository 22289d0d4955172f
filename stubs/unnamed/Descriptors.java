// Stand-in for Firebase's field descriptor factory.
package unnamed;

public final class Descriptors {
    public static DescriptorBuilder builder(String name) {
        return new DescriptorBuilder(name);
    }
}
