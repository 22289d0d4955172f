package unnamed;

/** The caller's function that CombiningFlow combines the latest value of each stream with. */
public interface Combiner {
    Object combine(Object[] latest);
}
