// Stand-in for androidx.credentials' DOM error (obfuscated): an error of a given type.
package unnamed;

public abstract class bd4 extends Exception {
    public final String type;

    protected bd4(String type) {
        super(type);
        this.type = type;
    }
}
