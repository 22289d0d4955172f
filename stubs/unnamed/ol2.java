// Stand-in for Play services' client settings (obfuscated).
package unnamed;

public final class ol2 {
}
