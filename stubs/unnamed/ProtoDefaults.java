// Stand-in for protobuf-lite's shared defaults: the empty repeated field.
package unnamed;

import java.util.List;

public final class ProtoDefaults {
    public static final ProtoList emptyList = new ProtoList(List.of());
}
