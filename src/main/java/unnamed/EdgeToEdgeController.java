/*
 * Decides whether page content draws under the bottom system inset (edge-to-edge) and keeps the
 * content view's padding and the tracker's bottom offset in step with that choice. Tab switches,
 * fullscreen changes and controls changes all run updateEdgeToEdge. That method recomputes the
 * flags and, when they change, calls updateInsets, updateBottomOffset and notifyEdgeToEdgeChanged
 * in that order. Keyboard size and offset events only toggle isImeVisible, which feeds
 * isDrawingToEdge and the inset reported to API observers. destroy detaches from every source it
 * registered with and releases the offset tag id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public final class EdgeToEdgeController
        implements EdgeToEdgeStateProvider,
                FullscreenTabObserver,
                TabFullscreenListener,
                ActivityStateListener {

    // Fields
    public LayoutStateFlag layoutStateFlag;
    public OffsetTagRegistry offsetTagRegistry;
    public int offsetTagId;
    public Rect contentRect;
    public Rect visibleRect;
    public float density;
    public boolean paddingDisabled;
    public InsetsDelegate insetsDelegate;
    public BrowserControlsHelper browserControls;
    public Tab tab;
    public TabObserverHandle tabObserverHandle;
    public boolean visibilityFlag;
    public boolean isEdgeToEdgeActive;
    public boolean drawToEdgeEnabled;
    public boolean tabBarOverlay;
    public ContentInsetsTracker insetsTracker;
    public ViewportInsets rawInsets;
    public ViewportInsets lastPadding;
    public ViewportInsets overlayInsets;
    public InsetsListener insetsListener;
    public boolean isImeVisible;
    public int imeHeight;
    public HostActivity activity;
    public LayoutHelper layoutHelper;
    public ObserverCollection apiObservers;
    public ObserverCollection drawObservers;
    public TabStateObserver tabObserver;
    public ControlsManager controlsManager;
    public OverlayRegistry overlayRegistry;
    public OverlayHandle overlayHandle;
    public FullscreenManager fullscreenManager;

    /**
     * With the padding flag on, support also needs the tracker's window state to allow an overlay,
     * so insetsTracker must be non-null then; otherwise only the activity check counts.
     */
    public static boolean isEdgeToEdgeSupported(HostActivity activity, ContentInsetsTracker insetsTracker) {
        if (FeatureFlags.EDGE_TO_EDGE_PADDING.isEnabled()) {
            return EdgeToEdgeUtils.isSupported(activity)
                    && EdgeToEdgeUtils.isOverlayAllowed(insetsTracker.windowState);
        }
        return EdgeToEdgeUtils.isSupported(activity);
    }

    @Override
    public void addApiObserver(ApiObserver observer) {
        this.apiObservers.addObserver(observer);
        // A new API observer gets the current inset at once: the raw bottom inset while drawing to
        // edge, else 0. This is the same value notifyEdgeToEdgeChanged sends.
        observer.onInsetChanged(this.isDrawingToEdge() ? this.rawInsets.bottom : 0);
    }

    @Override
    public void addDrawObserver(DrawObserver observer) {
        this.drawObservers.addObserver(observer);
    }

    // Controls changed
    @Override
    public void onControlsChanged(int topOffset) {
        // Recomputes with the current drawToEdge value and no tab switch, so observers hear about
        // it only if a state actually flips.
        this.updateEdgeToEdge(this.drawToEdgeEnabled, false);
    }

    // Size changed
    @Override
    public void onSizeChanged(int height, int width) {
        // The height is kept for onOffsetsChanged to compare against, and any positive height
        // counts as a visible keyboard; height 0 means hidden.
        this.imeHeight = height;
        boolean imeVisible = height > 0;
        if (this.isImeVisible != imeVisible) {
            this.isImeVisible = imeVisible;
            // Observers are told only when visibility flips, but insets and the bottom offset are
            // refreshed on every size event.
            this.notifyEdgeToEdgeChanged();
        }
        this.updateInsets();
        this.updateBottomOffset();
    }

    // Offsets changed
    @Override
    public void onOffsetsChanged(
            int topOffset,
            int topControlsHeight,
            int topControlsMinHeight,
            int bottomControlsHeight,
            boolean topControlsMinHeightOffsetChanged,
            boolean isVisible,
            boolean animated,
            boolean someFlag) {
        boolean imeVisible = false;
        // The keyboard counts as visible only while a height is known and the third argument is
        // below it. For example, imeHeight 600 with 0 gives visible, while imeHeight 0 always
        // gives hidden.
        if (this.imeHeight > 0 && topControlsMinHeight < this.imeHeight) {
            imeVisible = true;
        }
        if (this.isImeVisible != imeVisible) {
            this.isImeVisible = imeVisible;
            this.notifyEdgeToEdgeChanged();
        }
    }

    @Override
    public int getContentOffsetPx() {
        if (!this.isEdgeToEdgeActive) {
            return 0;
        }
        // Scales the raw bottom inset by density and rounds up; bottom 24 at density 2.625 gives
        // 62.999…, which becomes 63.
        return (int) Math.ceil(this.rawInsets.bottom * this.density);
    }

    @Override
    public int getTopInset() {
        if (!this.isEdgeToEdgeActive) {
            return 0;
        }
        return this.rawInsets.top;
    }

    @Override
    public int getTopControlsHeight() {
        // Unlike getTopInset, this returns the raw top inset even when edge-to-edge is inactive.
        return this.rawInsets.top;
    }

    @Override
    public boolean isEdgeToEdgeActive() {
        return this.isEdgeToEdgeActive;
    }

    // Tab switched
    @Override
    public void onTabChanged(Tab tab) {
        // Passing true as the tab-switch argument forces the padding, offset and observer updates
        // even if no flag changes.
        this.updateEdgeToEdge(this.drawToEdgeEnabled, true);
    }

    // Tab fullscreen state changed
    @Override
    public void onTabFullscreenChanged(Tab tab, FullscreenOptions options) {
        // Treated like a tab switch, so padding and observers are refreshed on every fullscreen
        // change.
        this.updateEdgeToEdge(this.drawToEdgeEnabled, true);
    }

    @Override
    public boolean isDrawToEdgeEnabled() {
        return this.drawToEdgeEnabled;
    }

    // Destroy
    @Override
    public void destroy() {
        // The handle, insetsTracker and browserControls are nulled after release, so later null
        // checks skip them.
        if (this.tabObserverHandle != null) {
            this.tabObserverHandle.close(null);
            this.tabObserverHandle = null;
        }
        if (this.tab != null) {
            this.tab.L(this.tabObserver);
        }
        // Called without a null check, so layoutHelper must be set before destroy.
        this.layoutHelper.destroy();
        if (this.insetsTracker != null) {
            this.insetsTracker.removeListener(this.insetsListener);
            this.insetsTracker = null;
        }
        if (this.controlsManager != null) {
            this.controlsManager.removeObserver(this);
        }
        if (this.overlayHandle != null) {
            this.overlayRegistry.remove(this.overlayHandle);
        }
        if (this.browserControls != null) {
            this.browserControls.removeObserver(this);
            this.browserControls = null;
        }
        if (this.fullscreenManager != null) {
            this.fullscreenManager.a(this);
        }
        // Runs without a null check, so offsetTagRegistry must be set.
        this.offsetTagRegistry.tokenHolder.release(this.offsetTagId);
    }

    // Update insets/padding
    public void updateInsets() {
        if (!EdgeToEdgeUtils.isEnabled()) {
            // When the utils report edge-to-edge disabled, the layout flag is set to the opposite
            // of the active state.
            this.layoutStateFlag.flag.set(!this.isEdgeToEdgeActive);
        }

        View contentView = this.activity.findViewById(android.R.id.content);
        int top = this.rawInsets.top;
        // While edge-to-edge is active, bottom padding starts at 0 so content runs under the
        // inset; otherwise the padding equals the raw bottom inset.
        int bottom = this.isEdgeToEdgeActive ? 0 : this.rawInsets.bottom;

        ViewportInsets overlay = this.overlayInsets;
        // A larger overlay bottom wins. For example, an active state with raw bottom 48 gives 0,
        // and an overlay bottom of 300 raises it to 300.
        if (overlay != null && overlay.bottom > bottom) {
            bottom = overlay.bottom;
        }

        ViewportInsets paddingInsets;
        // When fullscreenManager.h() returns true, top and bottom padding are dropped and only the
        // side insets are kept.
        if (this.fullscreenManager.h()) {
            paddingInsets =
                    ViewportInsets.of(this.rawInsets.left, 0, this.rawInsets.right, 0);
        } else {
            paddingInsets =
                    ViewportInsets.of(this.rawInsets.left, top, this.rawInsets.right, bottom);
        }

        // lastPadding is stored even when no padding gets applied, so updateBottomOffset always
        // reads the latest computed value.
        boolean changed = !paddingInsets.equals(this.lastPadding);
        this.lastPadding = paddingInsets;

        // Padding is set only when the result differs from the last one, padding is not disabled
        // and an insets delegate exists.
        if (changed && !this.paddingDisabled) {
            if (this.insetsDelegate != null) {
                contentView.setPadding(
                        paddingInsets.left, paddingInsets.top, paddingInsets.right, paddingInsets.bottom);
            }
        }
    }

    // Main update
    public void updateEdgeToEdge(boolean drawToEdge, boolean isTabSwitch) {
        ObserverCollection observers = this.drawObservers;
        HostActivity activity = this.activity;

        // Unsupported configurations are still processed further; the histogram only records
        // whether this happened on a tab switch.
        boolean supported = isEdgeToEdgeSupported(activity, this.insetsTracker);
        if (!supported) {
            HistogramRecorder.recordBoolean(
                    "Android.EdgeToEdge.DrawToEdgeInUnsupportedConfiguration", isTabSwitch);
        }

        // The recomputation runs only when the padding flag is on or the window is not already
        // edge-to-edge; otherwise no field changes and no observer is called.
        if (FeatureFlags.EDGE_TO_EDGE_PADDING.isEnabled()
                || !EdgeToEdgeUtils.isWindowEdgeToEdge(activity.getWindow())) {
            int controlsState = 0;
            if (this.browserControls != null) {
                controlsState = this.browserControls.getControlsState();
            }

            int bottomInset = this.rawInsets.bottom;
            boolean newEdgeToEdgeState;

            // Without drawToEdge, states 1, 4 and 8 turn edge-to-edge on only when there is a
            // bottom inset, state 2 turns it on regardless, and every other state leaves it off.
            // For example, state 4 with bottom 0 gives false, while state 2 with bottom 0 gives
            // true.
            if (!drawToEdge) {
                if (controlsState == 1 || controlsState == 4 || controlsState == 8) {
                    if (bottomInset > 0) {
                        newEdgeToEdgeState = true;
                    } else {
                        newEdgeToEdgeState = false;
                    }
                } else {
                    newEdgeToEdgeState = false;
                }

                if (controlsState == 2) {
                    newEdgeToEdgeState = true;
                }
            } else {
                newEdgeToEdgeState = true;
            }

            // With the padding flag on, an unsupported configuration forces both flags off.
            if (FeatureFlags.EDGE_TO_EDGE_PADDING.isEnabled()) {
                newEdgeToEdgeState = newEdgeToEdgeState & supported;
                drawToEdge = drawToEdge & supported;
            }

            boolean overlayEnabled = false;
            // The overlay flag comes from the tab's attributes holder; a destroyed tab, a missing
            // holder or missing attributes leave it false.
            if (this.tab != null) {
                boolean destroyed = this.tab.isDestroyed();
                TabAttributesHolder holder = null;
                if (!destroyed) {
                    holder = (TabAttributesHolder) this.tab.c0().b(TabAttributesHolder.class);
                }

                TabAttributes attrs = null;
                if (holder != null) {
                    attrs = holder.attributes;
                }

                if (attrs != null && attrs.overlayEnabled) {
                    overlayEnabled = true;
                }
            }

            // Each change is measured against the old fields before they are overwritten just
            // below.
            boolean drawToEdgeChanged = drawToEdge != this.drawToEdgeEnabled;
            boolean edgeToEdgeActiveChanged = newEdgeToEdgeState != this.isEdgeToEdgeActive;
            boolean flagChanged = overlayEnabled != this.tabBarOverlay;

            this.drawToEdgeEnabled = drawToEdge;
            this.isEdgeToEdgeActive = newEdgeToEdgeState;
            this.tabBarOverlay = overlayEnabled;

            // A tab switch forces this block even when nothing changed. Insets must come before
            // the bottom offset, because updateBottomOffset reads the lastPadding that
            // updateInsets writes.
            if (drawToEdgeChanged || edgeToEdgeActiveChanged || isTabSwitch) {
                this.updateInsets();
                this.updateBottomOffset();
                this.notifyEdgeToEdgeChanged();

                FlowIterator iter = new FlowIterator(observers);
                while (iter.hasNext()) {
                    ((DrawObserver) iter.next()).onDrawToEdgeChanged(
                            this.rawInsets.bottom, this.isEdgeToEdgeActive, this.drawToEdgeEnabled);
                }
            }

            // Overlay changes are reported separately, and only when the overlay flag differs from
            // its last value.
            if (flagChanged) {
                FlowIterator iter = CommonHelpers.snapshotIterator(observers, observers);
                while (iter.hasNext()) {
                    ((DrawObserver) iter.next()).onOverlayChanged(this.tabBarOverlay);
                }
            }
        }
    }

    public void updateBottomOffset() {
        // The offset is how far the raw bottom inset exceeds the applied bottom padding, and it is
        // zero when inactive or when h() is true. For example, raw 48 with padding 0 gives 48, and
        // padding 48 gives 0.
        boolean isBottomEdgeToEdge =
                this.isEdgeToEdgeActive && !this.fullscreenManager.h();
        int bottomOffset =
                Math.max(this.rawInsets.bottom - this.lastPadding.bottom, 0)
                        * (isBottomEdgeToEdge ? 1 : 0);

        // The tracker is notified only when the value actually changes.
        if (this.insetsTracker.bottomOffset == bottomOffset) {
            return;
        }

        this.insetsTracker.bottomOffset = bottomOffset;
        this.insetsTracker.notifyChanged();
    }

    /**
     * Returns false while an overlay has a positive bottom, or while the keyboard is visible and
     * the controls state is not 2; otherwise it returns the active flag.
     */
    public boolean isDrawingToEdge() {
        ViewportInsets overlay = this.overlayInsets;
        if (overlay != null && overlay.bottom > 0) {
            return false;
        }

        BrowserControlsHelper controls = this.browserControls;
        int visibilityState =
                controls != null ? controls.getControlsState() : 0;

        if (this.isImeVisible && visibilityState != 2) {
            return false;
        }

        return this.isEdgeToEdgeActive;
    }

    /**
     * Every API observer gets the same inset, computed once before the loop and read through a
     * snapshot iterator.
     */
    public void notifyEdgeToEdgeChanged() {
        boolean drawingToEdge = this.isDrawingToEdge();
        ObserverCollection apiObservers = this.apiObservers;
        FlowIterator iter = CommonHelpers.snapshotIterator(apiObservers, apiObservers);
        while (iter.hasNext()) {
            ((ApiObserver) iter.next()).onInsetChanged(drawingToEdge ? this.rawInsets.bottom : 0);
        }
    }

    @Override
    public void removeApiObserver(ApiObserver observer) {
        this.apiObservers.removeObserver(observer);
    }

    @Override
    public void removeDrawObserver(DrawObserver observer) {
        this.drawObservers.removeObserver(observer);
    }
}
