package unnamed;

/** A version such as "131.0.6778.200": numbers joined by dots, compared number by number. */
public final class Version {
    private final int[] parts;

    private Version(int[] parts) {
        this.parts = parts;
    }

    /** Null for null or for text that is not numbers joined by dots. */
    public static Version parse(String text) {
        if (text == null || !text.trim().matches("\\d{1,9}(\\.\\d{1,9})*")) return null;
        String[] pieces = text.trim().split("\\.");
        int[] parts = new int[pieces.length];
        for (int i = 0; i < pieces.length; i++) parts[i] = Integer.parseInt(pieces[i]);
        return new Version(parts);
    }

    /** Missing numbers count as 0, so "1.2" is not older than "1.2.0". */
    public boolean isOlderThan(Version other) {
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) return mine < theirs;
        }
        return false;
    }
}
