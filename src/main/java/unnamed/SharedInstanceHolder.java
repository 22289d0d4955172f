/*
 * Holds one static reference to an instance of its own type, null until assigned.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static SharedInstanceHolder s_instance;
}
