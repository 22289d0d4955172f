/*
 * An EdgeDelegate with no members of its own, so it uses only the interface's defaults.
 */
package unnamed;

public final class NoOpDelegate implements EdgeDelegate {}
