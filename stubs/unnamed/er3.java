// Stand-in for mojo's struct header (obfuscated): a the struct's size in bytes, b its version.
package unnamed;

public final class er3 {
    public final int a;
    public final int b;

    public er3(int size, int version) {
        a = size;
        b = version;
    }
}
