package unnamed;

/** Hears the browser controls' state, the keyboard's size and the controls' offsets. */
public interface ActivityStateListener {
    void onControlsChanged(int topOffset);

    void onSizeChanged(int height, int width);

    void onOffsetsChanged(int topOffset, int topControlsHeight, int topControlsMinHeight,
            int bottomControlsHeight, boolean topControlsMinHeightOffsetChanged, boolean isVisible,
            boolean animated, boolean someFlag);
}
