// Stand-in for protobuf-lite's generated message base: keeps each message class's default
// instance, and the schema a message describes itself with. A message answers dynamicMethod by
// task: 1 is-initialized, 3 its schema, 4 a new instance, 5 a builder, 6 its default instance.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageBase {
    public static final Map<Class<?>, ProtoMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ProtoMessageBase instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public static Object newMessageInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    public abstract Object dynamicMethod(int task, ProtoMessageBase other);

    /** A message's schema: the encoded field layout and the objects it names. */
    public static final class MessageInfo {
        public final ProtoMessageBase defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
