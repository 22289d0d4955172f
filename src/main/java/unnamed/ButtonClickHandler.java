package unnamed;

/** Handles the video format dialog's buttons. */
public final class ButtonClickHandler {
    public VideoFormatDialog dialog;
}
