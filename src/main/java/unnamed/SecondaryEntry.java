package unnamed;

/** The second entry of a PairHolder. */
public interface SecondaryEntry {
}
