package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stands in for kotlin's Reflection (renamed): forClass gives one container per class. */
public final class ContainerFactory {
    public static final ContainerFactory instance = new ContainerFactory();
    private final Map<Class, ClassContainer> containers = new ConcurrentHashMap<>();

    public static DeclarationContainer forClass(Class type) {
        return instance.containers.computeIfAbsent(type, t -> {
            ClassContainer container = new ClassContainer();
            container.type = t;
            return container;
        });
    }
}
