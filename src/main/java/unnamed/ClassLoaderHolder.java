/*
 * Mutable holder for one ClassLoader reference, read and written directly through its public
 * field.
 */
package unnamed;

public final class ClassLoaderHolder {
    public ClassLoader mClassLoader;

    public ClassLoaderHolder() {
    }
}
