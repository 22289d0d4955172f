package unnamed;

/** One overlay model's entry: its tint state. */
public final class ProcessorEntry {
    public TintState state;
}
