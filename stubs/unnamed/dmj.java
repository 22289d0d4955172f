// Stand-in for protobuf-lite's message builder of a jrj message (obfuscated), see ProtoBuilder.
package unnamed;

public final class dmj extends ProtoBuilder {
    public dmj(jrj defaultInstance) {
        super(defaultInstance);
    }
}
