// Stand-in for protobuf-lite's message builder: builds on a new instance of the message type.
package unnamed;

public class ProtoBuilder {
    public final ProtoMessageBase defaultInstance;
    public final ProtoMessageBase instance;

    public ProtoBuilder(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoMessageBase) defaultInstance.dynamicMethod(4, null);
    }
}
