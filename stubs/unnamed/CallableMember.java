package unnamed;

/** Stands in for kotlin.reflect.KCallable (renamed). */
public interface CallableMember {
}
