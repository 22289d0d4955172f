// Stand-in for protobuf-lite's enum verifier, which a schema names for an enum field.
package unnamed;

public final class ProtoField {
    public static final ProtoField verifier = new ProtoField();
}
