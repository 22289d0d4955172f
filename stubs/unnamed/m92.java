// Stand-in for the browser's activity lifecycle dispatcher (obfuscated).
package unnamed;

public interface m92 {
}
