// Stand-in for Play services' connection callbacks (obfuscated).
package unnamed;

public interface ba6 {
}
