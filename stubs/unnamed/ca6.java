// Stand-in for Play services' connection failure listener (obfuscated).
package unnamed;

public interface ca6 {
}
