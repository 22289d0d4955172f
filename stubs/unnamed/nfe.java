// Stand-in for mojo's struct base (obfuscated): a struct of a given size, which a encodes.
package unnamed;

import java.nio.ByteBuffer;

public abstract class nfe {
    public final int size;

    protected nfe(int size) {
        this.size = size;
    }

    public abstract void a(pv4 encoder);

    /** The struct's bytes, as a message carries them. */
    public ByteBuffer serialize() {
        pv4 encoder = new pv4();
        a(encoder);
        return encoder.getData();
    }
}
