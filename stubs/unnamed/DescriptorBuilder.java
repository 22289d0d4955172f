// Stand-in for Firebase's field descriptor builder: a field's name and its properties.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DescriptorBuilder {
    public final String name;
    public final List<FieldTag> properties = new ArrayList<>();

    public DescriptorBuilder(String name) {
        this.name = name;
    }

    public void addProperty(FieldTag property) {
        properties.add(property);
    }

    /** The descriptor, "name" followed by each property's tag. */
    public String build() {
        StringBuilder descriptor = new StringBuilder(name);
        for (FieldTag property : properties) {
            descriptor.append(" tag=").append(property.tag);
        }
        return descriptor.toString();
    }
}
