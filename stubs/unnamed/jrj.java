// Stand-in for another copy of protobuf-lite's message base (obfuscated), see ProtoMessageBase:
// g registers the default instance, h makes the schema, j answers dynamicMethod.
package unnamed;

public abstract class jrj extends ProtoMessageBase {
    public static void g(Class<?> type, jrj instance) {
        registerDefaultInstance(type, instance);
    }

    public static Object h(jrj defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    @Override
    public final Object dynamicMethod(int task, ProtoMessageBase other) {
        return j(task, (jrj) other);
    }

    public abstract Object j(int task, jrj other);
}
