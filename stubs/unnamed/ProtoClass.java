// Stand-in for a message type that a protobuf-lite schema names for a repeated field.
package unnamed;

public final class ProtoClass {
}
