/*
 * Robolectric tests for small view helpers of the app. edgePanel wires an EdgePanel to an
 * EdgeSwipeTracker, a SwipeHandler, a SwipeGestureListener and a GestureDetector inside a
 * GestureTouchHandler, and stores them in the fields that swipe() and the swipe tests share. run()
 * moves the paused main looper's clock forward so that posted hide and animation callbacks fire.
 * The other tests each build their own objects: an accessibility-aware view, a popup holder, an
 * inset drawable with an animated layer, a list item decoration, a height animation, a scale reset
 * listener, an input focus state, a fragment adapter, a layout node and a few small classes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.*;
import android.view.animation.*;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The next three fields are set only by edgePanel(), so any test that calls swipe() must call
     * it first.
     */
    private EdgePanel panel;
    private EdgeSwipeTracker tracker;
    private GestureTouchHandler touch;

    /**
     * The view starts GONE so that showing the panel is a visible change. longPressed starts true
     * because the tests show that a swipe does nothing while it is false.
     */
    private void edgePanel() {
        View view = new View(context);
        view.setVisibility(View.GONE);
        panel = new EdgePanel(view, new AlphaAnimation(0, 1), new AlphaAnimation(1, 0));
        tracker = new EdgeSwipeTracker(new SwipeHandler(panel), 40, 50);
        tracker.longPressed = true;
        touch = new GestureTouchHandler();
        touch.gestureDetector = new GestureDetector(context, new SwipeGestureListener(tracker));
    }

    /** Whether the detector took the move of a swipe. */
    private boolean swipe(float fromX, float toX, float toY) {
        // Only the down event passes through the touch handler, which must not consume it. The
        // move goes straight to the detector 10 ms later, and its result is whether the swipe
        // listener took it.
        assertFalse(touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0)));
        return touch.gestureDetector.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
    }

    private static void run(long ms) {
        // idleFor advances the main looper's clock and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void longPressAndEdgeSwipeShowThePanelThatHidesAfterTenSeconds() {
        edgePanel();
        // This swipe goes 100 px right and 5 px down from x 10, which is a shallow rightward swipe
        // from the edge.
        swipe(10, 110, 105);
        assertTrue(panel.animating && !tracker.longPressed && panel.panelView.getVisibility() == View.VISIBLE);
        // At 9900 ms the panel is still shown and its show animation has ended. At 10100 ms it is
        // gone, so the hide falls between the two.
        run(9900);
        assertTrue(!panel.animating && panel.panelView.getVisibility() == View.VISIBLE);
        run(200);
        assertEquals(View.GONE, panel.panelView.getVisibility());
    }

    @Test
    public void swipeRulesBlockedPanelAndLeftwardHide() {
        edgePanel();
        // A drop of 100 px over 100 px is a 45° angle, which is above the 30° limit.
        assertFalse(swipe(10, 110, 200)); // steeper than 30°
        assertFalse(swipe(60, 160, 100)); // starts right of the edge limit
        tracker.longPressed = false;
        assertFalse(swipe(10, 110, 100));
        tracker.longPressed = true;
        panel.enabled = false;
        // With the panel disabled, the swipe is still consumed and still clears the long-press
        // flag, but it shows nothing.
        assertTrue(swipe(10, 110, 100));
        assertFalse(tracker.longPressed || panel.panelView.getVisibility() == View.VISIBLE);

        // The chained assignment sets both flags to true.
        panel.enabled = tracker.longPressed = true;
        swipe(10, 110, 100);
        run(100);
        tracker.longPressed = true;
        // A leftward swipe is consumed and cancels the pending timed hide. The panel is gone after
        // a further 100 ms of looper time.
        assertTrue(swipe(100, 20, 100));
        assertFalse(panel.handler.hasCallbacks(panel.hideRunnable));
        run(100);
        assertEquals(View.GONE, panel.panelView.getVisibility());
    }

    @Test
    public void touchExplorationListenerFollowsAttachState() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Boolean> heard = new ArrayList<>();
        AccessibleView view = new AccessibleView(activity);
        view.touchExplorationListener = heard::add;
        activity.setContentView(view);
        // Enabling touch exploration while the view is attached is reported, but disabling it
        // after the view is detached is not. idle() runs any queued notification before the list
        // is checked, so a late report would show up.
        shadowOf(view.accessibilityManager).setTouchExplorationEnabled(true);
        ((ViewGroup) view.getParent()).removeView(view);
        shadowOf(view.accessibilityManager).setTouchExplorationEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), heard);
    }

    @Test
    public void popupIsBuiltOnceWithItsSettings() {
        PopupWindowHolder holder = new PopupWindowHolder();
        holder.context = new ThemedContext(context, android.R.style.Theme_Material_Light);
        PopupWindow popup = holder.getPopupWindow();
        // getPopupWindow builds the popup on first use and returns that same instance afterwards.
        assertSame(popup, holder.getPopupWindow());
        Resources resources = context.getResources();
        assertEquals(resources.getDimensionPixelSize(R.dimen.popup_width), popup.getWidth());
        assertEquals(resources.getDimensionPixelSize(R.dimen.popup_elevation), popup.getElevation(), 0);
        assertEquals(R.style.PopupAnimation, popup.getAnimationStyle());
        assertTrue(popup.getBackground() != null);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void rawAnimationLoadsBehindTheInsetDrawable() throws Exception {
        ColorDrawable icon = new ColorDrawable();
        InsetLayerDrawable layers = DrawableFactory.createInsetDrawable(context, icon);
        AnimatedDrawable glow = (AnimatedDrawable) layers.getDrawable(0);
        assertSame(icon, layers.getDrawable(1));
        assertEquals(-30, layers.getLayerInsetLeft(0));
        assertEquals(6, layers.getLayerInsetBottom(1));
        // This polls for up to about 3 s. It idles the main looper each round so that work posted
        // back to it can set the composition.
        for (int i = 0; i < 300 && glow.composition == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(48, glow.getIntrinsicWidth());
    }

    private List<String> decorate(int count) {
        // In this list, b() is the item count. The children are added in order, so child i is at
        // adapter position i.
        RecyclerView list = new RecyclerView(context, new RecyclerView.Adapter() {
            public int b() { return count; }
        });
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View item = new View(context);
            list.addView(item);
            Rect offsets = new Rect();
            // The decoration runs after each add, with the full item count already set. It picks
            // the background by position and adds a bottom gap.
            new BackgroundItemDecoration().getItemOffsets(offsets, item, list, new RecyclerView.State());
            seen.add(shadowOf(item.getBackground()).getCreatedFromResId() + " " + offsets.bottom);
        }
        return seen;
    }

    @Test
    public void itemsGetTheirBackgroundsAndAGapBelowAllButTheLast() {
        // A single item gets the single background and no gap. With three items, the first two get
        // a gap of 2 and the last gets none.
        assertEquals(List.of(R.drawable.list_item_background_single + " 0"), decorate(1));
        assertEquals(List.of(R.drawable.list_item_background_first + " 2", R.drawable.list_item_background_middle + " 2",
                R.drawable.list_item_background_last + " 0"), decorate(3));
    }

    @Test
    public void heightScaleAndFocus() {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 200));
        // The animation goes from 200 to 100 over 100 ms with a linear interpolator starting at
        // time 0. At 25 ms the fraction is 0.25, giving a height of 200 − 0.25 × 100 = 175.
        ViewHeightAnimation height = new ViewHeightAnimation(view, 200, 100);
        height.setInterpolator(new LinearInterpolator());
        height.setDuration(100);
        height.setStartTime(0);
        height.getTransformation(25, new Transformation());
        assertEquals(175, view.getLayoutParams().height);

        view.setScaleY(0.5f);
        ObjectAnimator shrink = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 0.2f);
        shrink.addListener(new ScaleResetAnimatorListener(view));
        shrink.start();
        // Cancelling the animation triggers the listener, which returns both scales to 1, so their
        // product is 1.
        shrink.cancel();
        assertEquals(1f, view.getScaleX() * view.getScaleY(), 0);

        View input = new EditText(context), expanded = new View(context);
        InputFocusState state = new InputFocusState(input, expanded);
        input.requestFocus();
        state.setExpanded(true);
        state.interacting = true;
        assertTrue(state.focused && input.isActivated() && expanded.getVisibility() == View.VISIBLE);
        // Losing focus clears the focused, expanded and interacting states, removes the activated
        // state and hides the expanded view.
        input.clearFocus();
        assertFalse(state.focused || state.expanded || state.interacting || input.isActivated());
        assertEquals(View.GONE, expanded.getVisibility());
    }

    @Test
    public void pagesAndLayoutNodes() {
        FragmentAdapter adapter = new FragmentAdapter(null, null);
        adapter.pages = new ArrayList();
        adapter.pageInfos = new ArrayList(List.of(new PageInfo(PageFragment.class), new PageInfo(PageFragment.class)));
        // Creating page 1 in an empty list pads slot 0 with null, giving [null, second].
        var second = adapter.createFragment(1);
        assertEquals(Arrays.asList(null, second), adapter.pages);

        DeferredCallbackList node = new DeferredCallbackList(new HorizontalLayoutRun());
        List<NodeListener> updated = new ArrayList<>();
        node.dependents.add((NodeListener) updated::add);
        // The first resolve sticks. The second call leaves the value at 5 and does not notify the
        // dependent again.
        node.resolve(5);
        node.resolve(7);
        assertEquals(List.of(2, 5, 1), List.of(node.kind, node.value, updated.size()));
        assertEquals(3, new DeferredCallbackList(new LayoutRun()).kind);
    }

    @Test
    public void smallParts() {
        assertTrue(new AlwaysTrueSupplier().getAsBoolean());
        DisabledCallbackState back = new DisabledCallbackState(false);
        back.handleOnBackPressed();
        assertFalse(back.enabled);
        assertNull(new ListItemViewHolder(new View(context)).delegate);
        // For these arguments, the pair's second flag reads false.
        assertFalse(new BoundsPair(new Rect(), new BooleanPair(1, true, false, true, true)).pair.second);
    }
}
