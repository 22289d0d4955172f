// Stand-in for protobuf-lite's enum verifier (obfuscated), see ProtoField.
package unnamed;

public final class z6j {
    public static final ProtoField a = ProtoField.verifier;
}
