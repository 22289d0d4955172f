// Stand-in for the browser's observable supplier (obfuscated).
package unnamed;

public interface dz8 {
}
