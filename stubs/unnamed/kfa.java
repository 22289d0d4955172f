// Stand-in for the browser's (obfuscated) mode value that a mode view shows.
package unnamed;

public class kfa {
}
