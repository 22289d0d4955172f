// Stand-in for the browser's native side (J.N, its JNI entry points; most take the native
// function's index first). It keeps each call in calls, in order, and answers from what the host
// put in answers under the method's name (a function of the call's arguments); nothing put, null.
package J;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class N {
    public static final List<String> calls = new CopyOnWriteArrayList<>();
    public static final Map<String, Function<Object[], Object>> answers = new ConcurrentHashMap<>();

    private static Object call(String name, Object... args) {
        calls.add(name + Arrays.deepToString(args));
        Function<Object[], Object> answer = answers.get(name);
        return answer == null ? null : answer.apply(args);
    }

    public static Object OO(int index, Object a) {
        return call("OO", index, a);
    }

    public static void VIJ(int index, int a, long b) {
        call("VIJ", index, a, b);
    }

    public static void VJ(int index, long a) {
        call("VJ", index, a);
    }

    public static void VOO(int index, Object a, Object b) {
        call("VOO", index, a, b);
    }

    public static Object OIJOZ(int a, long b, Object c, boolean d) {
        return call("OIJOZ", a, b, c, d);
    }
}
