package unnamed;

/** The dialog manager observer of one video format dialog. */
public final class DialogObserver {
    public VideoFormatDialog dialog;
}
