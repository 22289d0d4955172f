/*
 * Struct with three string fields encoded by a and decoded by parseFrom. Each field is written and
 * read with the same second argument, 8, 16 or 24, in the same order, so the two methods must stay
 * in step when a field is added or moved.
 */
package unnamed;

public final class StructPayload extends nfe {
    /**
     * One descriptor: the whole array goes to decoder.c, and its first element is the
     * HEADER_DESCRIPTOR used for encoding.
     */
    public static final er3[] FIELD_DESCRIPTORS = {new er3(32, 0)};
    public static final er3 HEADER_DESCRIPTOR;
    public String label;
    public String value;
    public String detail;

    static {
        HEADER_DESCRIPTOR = FIELD_DESCRIPTORS[0];
    }

    @Override
    public final void a(pv4 encoder) {
        pv4 body = encoder.s(HEADER_DESCRIPTOR);
        body.m(this.label, 8, false);
        body.m(this.value, 16, false);
        body.m(this.detail, 24, false);
    }

    public static StructPayload parseFrom(jv3 decoder) {
        // A null decoder yields null instead of throwing.
        if (decoder == null) {
            return null;
        }
        // b and a bracket the read, and a sits in finally, so it runs even when c or a field read
        // throws.
        decoder.b();
        try {
            decoder.c(FIELD_DESCRIPTORS);
            StructPayload structPayload = new StructPayload(32);
            structPayload.label = decoder.u(8, false);
            structPayload.value = decoder.u(16, false);
            structPayload.detail = decoder.u(24, false);
            return structPayload;
        } finally {
            decoder.a();
        }
    }

    public StructPayload(int i) {
        super(i);
    }
}
