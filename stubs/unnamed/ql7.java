// Stand-in for the browser's (obfuscated) logo item that a long click evicts.
package unnamed;

public class ql7 {
}
