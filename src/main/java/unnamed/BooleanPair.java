/*
 * Immutable pair of booleans; the constructor keeps only its first two boolean arguments.
 */
package unnamed;

public final class BooleanPair {
   public final boolean first;
   public final boolean second;

   public BooleanPair(int kind, boolean first, boolean second, boolean third, boolean fourth) {
      this.first = first;
      this.second = second;
   }
}
