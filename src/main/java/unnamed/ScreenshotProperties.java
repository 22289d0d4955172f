package unnamed;

/** Keys of the screenshot model. */
public final class ScreenshotProperties {
    public static final String BITMAP = "BITMAP";
}
