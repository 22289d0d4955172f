// Stand-in for Play services' holder of a location callback's listener (obfuscated).
package unnamed;

public interface cki {
    w18 a();
}
