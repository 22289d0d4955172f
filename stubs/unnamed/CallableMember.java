package unnamed;

/**
 * Stands in for kotlin.reflect.KCallable (renamed), without its members, which ReflectedCallable
 * and its subclasses do not implement.
 */
public interface CallableMember {
}
