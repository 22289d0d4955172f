package unnamed;

/** String building that the browser's code shares. */
public final class StringUtils {
    /** The parts joined in order, as a StringBuilder would join them. */
    public static String builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
}
