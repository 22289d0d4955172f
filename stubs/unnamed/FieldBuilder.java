// Stand-in for another copy of Firebase's field descriptor builder, see DescriptorBuilder.
package unnamed;

public final class FieldBuilder extends DescriptorBuilder {
    public FieldBuilder(String name) {
        super(name);
    }

    public void options(FieldOptions options) {
        addProperty(options);
    }
}
