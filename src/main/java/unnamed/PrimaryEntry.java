package unnamed;

/** The first entry of a PairHolder. */
public interface PrimaryEntry {
}
