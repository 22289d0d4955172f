package unnamed;

/** Joins the parts of a url or message in order. */
public final class StringHelper {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
