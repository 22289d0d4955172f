package unnamed;

/** One entry of an external app's match list: its type (1: the url contains pattern) and pattern. */
public final class MatchEntry {
    public final int type;
    public final String pattern;

    public MatchEntry(int type, String pattern) {
        this.type = type;
        this.pattern = pattern;
    }
}
