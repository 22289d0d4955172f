/*
 * Message type with two int and two long fields and one shared default instance. j answers
 * numbered requests: a byte constant, descriptive data built by jrj.h, a new empty instance, a dmj
 * wrapper around the default instance, or the default instance itself.
 */
package unnamed;

public final class TimeRangeMessage extends jrj {
    private static final TimeRangeMessage DEFAULT_INSTANCE;
    // Field names are resolved by name through the message schema.
    private int zzb;
    private int zzd;
    private long zze;
    private long zzf;

    static {
        TimeRangeMessage defaultInstance = new TimeRangeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration with jrj.g happens in the static initializer, so the default instance
        // exists before any j call returns it.
        jrj.g(TimeRangeMessage.class, defaultInstance);
    }

    @Override
    public final Object j(int i, jrj message) {
        // The selector is shifted by one, so i=1 maps to case 0; i=2 and any value outside 1 to 6
        // reach throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                // i=3 passes the default instance and an argument array that includes z6j.a.
                return jrj.h(DEFAULT_INSTANCE, "", new Object[]{"", "", z6j.a, "", ""});
            case 3:
                // i=4 gives a new instance, i=5 a dmj over the default, i=6 the default itself.
                return new TimeRangeMessage();
            case 4:
                return new dmj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
