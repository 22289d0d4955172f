/*
 * Pairs a primary entry and a secondary entry in two public fields.
 */
package unnamed;

public final class PairHolder {
    public PrimaryEntry primary;
    public SecondaryEntry secondary;
}
