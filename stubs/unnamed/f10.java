// Stand-in for Play services' API options (obfuscated).
package unnamed;

public interface f10 {
}
