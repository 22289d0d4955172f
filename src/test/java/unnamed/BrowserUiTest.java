/*
 * Robolectric tests that build browser UI controllers by hand, by assigning their public fields,
 * and check what they visibly do: padding, observer calls, animator sets, histogram samples,
 * dialogs and saved files. Each test instance shares one activity and the heard list. Method
 * references and lambdas append whatever the code under test reports to heard, so the assertions
 * check the order of those calls. HistogramRecorder.samples is static and is cleared for each new
 * instance.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.time.Duration;
import java.util.*;

import org.chromium.base.Token;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.*;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.util.*;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BrowserUiTest {
    private final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    private final List<Object> heard = new ArrayList<>();

    { HistogramRecorder.samples.clear(); }

    /**
     * Wires a controller with fresh collaborators and a density of 2, so the later content offset
     * of 48 reads as 96. The insets listener appends straight to heard.
     */
    private EdgeToEdgeController edgeToEdge(int controlsState, ViewportInsets insets) {
        EdgeToEdgeController c = new EdgeToEdgeController();
        c.activity = activity;
        c.rawInsets = insets;
        c.density = 2f;
        c.layoutStateFlag = new LayoutStateFlag();
        c.offsetTagRegistry = new OffsetTagRegistry();
        c.insetsDelegate = new InsetsDelegate();
        c.browserControls = new BrowserControlsHelper();
        c.browserControls.controlsState = controlsState;
        c.insetsTracker = new ContentInsetsTracker();
        c.insetsTracker.listeners.add(c.insetsListener = heard::add);
        c.fullscreenManager = new FullscreenManager();
        c.layoutHelper = new LayoutHelper();
        c.apiObservers = new ObserverCollection();
        c.drawObservers = new ObserverCollection();
        return c;
    }

    /**
     * The content view's padding in left, top, right, bottom order, for comparison with the
     * insets.
     */
    private List<Integer> padding() {
        View v = activity.findViewById(android.R.id.content);
        return List.of(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
    }

    @Test
    public void edgeToEdgePadsContentAndTellsObservers() {
        EdgeToEdgeController c = edgeToEdge(1, ViewportInsets.of(4, 10, 6, 48));
        c.addApiObserver(inset -> heard.add("api " + inset));
        c.addDrawObserver(new DrawObserver() {
            public void onDrawToEdgeChanged(int inset, boolean active, boolean draw) {
                heard.add("draw " + inset + " " + active + " " + draw);
            }

            public void onOverlayChanged(boolean overlay) {}
        });
        // With controls state 1 and insets (4, 10, 6, 48), three sides are padded and the bottom
        // 48 goes to the observers instead. The API observer hears 0 and then 48, the insets
        // listener hears 48, and the draw observer hears 48 with edge-to-edge active.
        c.onControlsChanged(0);
        assertEquals(List.of(4, 10, 6, 0), padding());
        assertEquals(List.of("api 0", 48, "api 48", "draw 48 true false"), heard);
        assertEquals(96, c.getContentOffsetPx());
        assertEquals(10, c.getTopInset());
        c.addApiObserver(inset -> heard.add("new " + inset));
        c.onSizeChanged(300, 0);
        // The observer added later first hears the current 48; the size change then sends 0 to
        // both API observers in order of addition.
        assertEquals(List.of("new 48", "api 0", "new 0"), heard.subList(4, 7));

        c.fullscreenManager.fullscreen = true;
        // In fullscreen the top padding drops to 0 and the tracker's bottom offset is cleared.
        c.onTabFullscreenChanged(null, null);
        assertEquals(List.of(4, 0, 6, 0), padding());
        assertEquals(0, c.insetsTracker.bottomOffset);

        // A held offset tag, 7, must be released by destroy, along with the layout helper and the
        // insets listener.
        c.offsetTagRegistry.tokenHolder.held.add(c.offsetTagId = 7);
        ContentInsetsTracker tracker = c.insetsTracker;
        c.destroy();
        assertTrue(c.layoutHelper.destroyed && tracker.listeners.isEmpty());
        assertTrue(c.offsetTagRegistry.tokenHolder.held.isEmpty());
    }

    @Test
    public void edgeToEdgeOverlayInsetAndUnsupportedConfiguration() {
        EdgeToEdgeController c = edgeToEdge(2, ViewportInsets.of(0, 0, 0, 0));
        // Controls state 2 with zero raw insets: the bottom padding comes from overlayInsets, 30,
        // and edge-to-edge still counts as active.
        c.overlayInsets = ViewportInsets.of(0, 0, 0, 30);
        c.onControlsChanged(0);
        assertTrue(c.isEdgeToEdgeActive());
        assertEquals(List.of(0, 0, 0, 30), padding());

        // The flag is static, so finally resets it to keep it out of other tests.
        FeatureFlags.EDGE_TO_EDGE_PADDING.enabled = true;
        try {
            c = edgeToEdge(1, ViewportInsets.of(0, 0, 0, 48));
            // In multi-window, edge-to-edge is refused and one histogram sample records the
            // unsupported configuration.
            c.insetsTracker.windowState = EdgeToEdgeUtils.WINDOW_STATE_MULTI_WINDOW;
            c.onControlsChanged(0);
            assertFalse(c.isEdgeToEdgeActive());
            assertEquals(List.of("Android.EdgeToEdge.DrawToEdgeInUnsupportedConfiguration=false"),
                    HistogramRecorder.samples);
        } finally {
            FeatureFlags.EDGE_TO_EDGE_PADDING.enabled = false;
        }
    }

    private HubAnimationController hub(int type, HubContainerView pane, ObservableValue state) {
        // heard::add receives values the controller reports while animating; the fade test expects
        // the last one to be 1.0.
        return new HubAnimationController(type, true, pane, state, 0xff202020, 250L, heard::add, false);
    }

    private void runAnimation(AnimatorData data) {
        // Idling the main looper for a second lets the started animators run to their end before
        // the assertions.
        data.animatorSet.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void hubShrinkExpandBuildsOnceWhenParamsArrive() {
        HubContainerView pane = new HubContainerView(activity);
        View toolbar = new View(activity);
        toolbar.setId(2130773500);
        pane.addView(toolbar);
        pane.layout(0, 0, 1000, 2000);
        ObservableValue state = new ObservableValue();
        HubAnimationController c = hub(7, pane, state);
        ShrinkExpandParams params = new ShrinkExpandParams();
        params.startRect = new Rect(0, 0, 1000, 2000);
        params.endRect = new Rect(100, 200, 500, 1800);
        params.startInsets = new int[] {0, 0, 0, 0};
        params.endInsets = new int[] {4, 8, 4, 8};
        params.fadeToolbar = true;
        // Setting the params on the observed value is what builds the animator; no explicit supply
        // call comes first.
        state.set(params);

        AnimatorData data = (AnimatorData) c.getAnimatorSupplier().value;
        assertEquals(7, data.type);
        assertEquals(4, data.animatorSet.getChildAnimations().size());
        // The spacer put into the pane is 200 high, the same as endRect's top.
        assertEquals(200, c.spacer.getLayoutParams().height);
        // A later explicit supply keeps the set already built, as assertSame checks.
        c.supplyAnimatorNow();
        assertSame(data, c.getAnimatorSupplier().value);

        runAnimation(data);
        assertEquals(0f, toolbar.getAlpha(), 0f);
        // After the run the toolbar has faded to alpha 0 and the pane is back to one child.
        assertEquals(1, pane.getChildCount());
    }

    @Test
    public void hubFadesReportProgressAndOtherTypesGetAnEmptySet() {
        HubContainerView pane = new HubContainerView(activity);
        HubAnimationController c = hub(3, pane, new ObservableValue());
        // Type 3 with no params builds at once without adding a spacer, and its data reports type
        // 1.
        c.supplyAnimatorNow();
        assertEquals(0, pane.getChildCount());
        AnimatorData data = (AnimatorData) c.getAnimatorSupplier().value;
        assertEquals(1, data.type);
        runAnimation(data);
        assertEquals(1.0, heard.get(heard.size() - 1));

        c = hub(7, pane, new ObservableValue());
        c.supplyAnimatorNow();
        data = (AnimatorData) c.getAnimatorSupplier().value;
        assertEquals(0, data.type);
        assertTrue(data.animatorSet.getChildAnimations().isEmpty());
    }

    private View child(ViewGroup parent, int id) {
        View view = new View(activity);
        view.setId(id);
        parent.addView(view, new FrameLayout.LayoutParams(10, 10));
        return view;
    }

    /**
     * Builds a toolbar holding only the child views the updater looks up by id, plus an enabled
     * button model. It then runs the updater once with the given variant. buttonShown decides
     * whether the view in r0 starts visible.
     */
    private AdaptiveToolbarButtonUpdater adaptive(int variant, boolean buttonShown, MenuButtonController menu) {
        CustomTabToolbar toolbar = new CustomTabToolbar(activity);
        toolbar.r0 = new View(activity);
        toolbar.r0.setVisibility(buttonShown ? View.VISIBLE : View.GONE);
        toolbar.U = new FrameLayout(activity);
        child(toolbar.U, 2130773795).setVisibility(View.GONE);
        child(toolbar.U, 2130773792);
        child(toolbar, 2130774177).setBackground(new LayerDrawable(new Drawable[] {new ColorDrawable()}));
        toolbar.l0 = () -> menu;
        toolbar.u = new CustomTabToolbar.Location();
        toolbar.background = new ColorDrawable(0xff000000);
        AdaptiveToolbarButtonUpdater updater = new AdaptiveToolbarButtonUpdater();
        AdaptiveButtonHost host = updater.mCoordinator = new AdaptiveButtonHost();
        host.mToolbar = toolbar;
        host.mContext = activity;
        host.mModel = new PropertyModel();
        host.mModel.values.put(AdaptiveButtonProperties.IS_ENABLED, true);
        host.mAdaptiveButtonActionHandler = new AdaptiveButtonActionHandler();
        host.mAdaptiveButtonActionHandler.mediator = new AdaptiveButtonActionHandler.Mediator();
        host.mAdaptiveButtonActionHandler.mediator.model = new PropertyModel();
        updater.mLastButtonData = new AdaptiveButtonData();
        updater.mLastButtonData.buttonSpec = new AdaptiveButtonData.ButtonSpec();
        updater.mLastButtonData.buttonSpec.buttonVariant = variant;
        updater.run();
        return updater;
    }

    @Test
    public void adaptiveButtonShownOrFallbackByVariant() {
        CustomTabToolbar toolbar = adaptive(3, true, null).mCoordinator.mToolbar;
        LayerDrawable background = (LayerDrawable) toolbar.findViewById(2130774177).getBackground();
        // For variant 3 with the button shown, the first background layer becomes 40 high with a
        // left inset of 4, and one Shown sample records the variant.
        assertEquals(List.of(40, 4), List.of(background.getLayerHeight(0), background.getLayerInsetLeft(0)));
        assertEquals(List.of("CustomTabs.AdaptiveToolbarButton.Shown=3"), HistogramRecorder.samples);

        MenuButtonController menu = new MenuButtonController();
        AdaptiveToolbarButtonUpdater updater = adaptive(12, false, menu);
        // A second run follows the one inside adaptive; the menu still ends with m0 registered
        // exactly once, and hidden reason 5 is the third sample.
        updater.run();
        toolbar = updater.mCoordinator.mToolbar;
        View indicator = toolbar.U.findViewById(2130773795);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // The hidden variant shows the indicator with a top margin of 6 and highlights a menu
        // item.
        assertEquals(6, ((ViewGroup.MarginLayoutParams) indicator.getLayoutParams()).topMargin);
        assertEquals(Integer.valueOf(2130774402), menu.highlightedItem);
        assertEquals("CustomTabs.AdaptiveToolbarButton.HiddenReason=5", HistogramRecorder.samples.get(2));
        assertEquals(List.of(toolbar.m0), menu.observers);

        assertTrue(adaptive(7, false, menu).mCoordinator.mToolbar.e0.value);
        // With the fallback-menu feature param set, variant 7 highlights a different item. The
        // shared params are cleared right after.
        FeatureParams.INSTANCE.params.put("CCTAdaptiveButton:reader_mode_fallback_menu", "true");
        adaptive(7, false, menu);
        FeatureParams.INSTANCE.params.clear();
        assertEquals(Integer.valueOf(2130774519), menu.highlightedItem);
        menu.highlightedItem = null;
        // Variant 6 highlights nothing, which is checked after the field is cleared.
        adaptive(6, false, menu);
        assertNull(menu.highlightedItem);
    }

    @Test
    public void videoFormatDialogAndPackedResults() {
        FullscreenVideoController c = new FullscreenVideoController();
        c.activity = activity;
        // Each request installs a fresh result callback that appends to heard, then calls
        // onAvailable; every result heard across the test is checked at the end.
        Runnable request = () -> {
            (c.resultCallback = new CallbackHolder()).callback = heard::add;
            c.onAvailable(null);
        };
        // The first request carries pending state 2 and reason 1 and is then cancelled.
        c.pendingState = 2;
        c.pendingReason = 1;
        request.run();
        c.onCancelled(null);

        c.pendingState = c.pendingReason = 0;
        c.tabModelSupplier = () -> null;
        request.run();

        ProfileSupplier manager = new ProfileSupplier();
        c.tabModelSupplier = () -> manager;
        c.observerRegistrySupplier = SnackbarProvider::new;
        c.fullscreenRequested = true;
        (c.tab = new TabImpl()).observers.add(c.observer = new VideoTabObserver());
        // With a manager, a fullscreen request and an observed tab, the request removes the tab's
        // observer and shows the video format dialog.
        request.run();
        assertTrue(c.tab.observers.isEmpty());
        assertEquals("Immersive video format", manager.shown.get(DialogProperties.TITLE));
        c.dialog.radioGroup.check(3);
        ((ModalController) manager.shown.get(DialogProperties.CONTROLLER)).onClick(manager.shown, ModalController.POSITIVE);
        assertEquals(List.of("addObserver", "showDialog 1", "dismissDialog 1", "removeObserver"), manager.calls);
        request.run();
        // After the fourth request and two releases, the manager's seventh and eighth calls are
        // removeObserver and dismissDialog 4.
        c.release();
        c.release();
        assertEquals(List.of("removeObserver", "dismissDialog 4"), manager.calls.subList(6, 8));
        // The packed result values reported over the whole test, in order.
        assertEquals(List.of(288, 3, 48, 2), heard);
    }

    @Test
    public void itemListsFromBookmarksAndTabGroups() {
        BookmarkModel bookmarks = new BookmarkModel();
        bookmarks.items.add(new BookmarkItem(2, 1, "News", new GURL("https://news.example/")));
        bookmarks.items.add(new BookmarkItem(3, 1, "Folder", null));
        ItemListSupplier supplier = new ItemListSupplier(0);
        supplier.cardHelper = new CardHelper();
        supplier.primary = bookmarks;
        supplier.secondary = bookmarks.items.get(0);
        // With the News bookmark (id 2) as the secondary item, the list holds just a placeholder.
        assertEquals(TabListItem.TYPE_PLACEHOLDER, ((List<TabListItem>) supplier.get()).get(0).type);
        // Under the root (id 1), the folder entry, which has no URL, is left out and only News
        // becomes an item.
        supplier.secondary = new BookmarkItem(1, 0, "Root", null);
        List<TabListItem> items = (List<TabListItem>) supplier.get();
        assertEquals(1, items.size());
        assertEquals("News", items.get(0).model.get(ItemProperties.TITLE));

        Token group = new Token(1, 2);
        TabModel tabs = new TabModel();
        for (int id = 5; id <= 7; id++) {
            Tab tab = new Tab();
            tab.id = id;
            // Tab 6 is outside the group, so only tabs 5 and 7 become items, and the second one
            // gets type 9.
            tab.tabGroupId = id == 6 ? null : group;
            tabs.tabs.add(tab);
        }
        supplier = new ItemListSupplier(1);
        supplier.cardHelper = new CardHelper();
        supplier.primary = group;
        supplier.secondary = tabs;
        items = (List<TabListItem>) supplier.get();
        assertEquals(List.of(5, 7), List.of(items.get(0).model.get(PropertyKeys.TAB_ID), items.get(1).model.get(PropertyKeys.TAB_ID)));
        assertEquals(9, items.get(1).type);
    }

    @Test
    public void helpPanelTogglesOpenAndClosed() {
        HelpPanelController c = new HelpPanelController();
        c.profileSupplier = Profile::new;
        c.panel = new and();
        c.windowAndroid = new WindowAndroid(activity);
        // The first toggle opens the panel and loads one URL. The second closes it, destroying
        // both the view and its web contents.
        c.toggle();
        rzf view = c.panel.shown.viewHolder;
        assertEquals(List.of("https://www.google.com"), view.webContents.t().loaded);
        WebContents contents = view.webContents;
        c.toggle();
        assertTrue(view.destroyed && contents.destroyed);
        assertEquals(List.of("show", "close"), c.panel.calls);
        // A third toggle opens a new session, and destroy then leaves it and the two fields
        // asserted below null.
        c.toggle();
        end session = c.session;
        c.destroy();
        assertTrue(session.a == null && session.b == null && c.session == null);
    }

    @Test
    public void screenshotSavesOrExplains() {
        ScreenshotCoordinator holder = new ScreenshotCoordinator();
        holder.model = new PropertyModel();
        holder.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        holder.windowAndroid = new WindowAndroid(holder.activity);
        holder.callback = heard::add;
        ScreenshotSaver saver = new ScreenshotSaver();
        saver.holder = holder;
        // The first run has no bitmap and saves nothing; with an 8 by 8 bitmap the next run passes
        // a non-empty file to the callback.
        saver.run();
        holder.model.values.put(ScreenshotProperties.BITMAP, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        saver.run();
        assertTrue(((File) heard.get(0)).length() > 0);

        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is faked as 32 and restored in finally, since the static field is seen by other
        // tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            // The write permission can be requested, and answering yes lets the save go through,
            // giving a second file.
            holder.windowAndroid.requestable.add(StoragePermissions.WRITE);
            saver.run();
            holder.windowAndroid.answer(true);
            assertEquals(2, heard.size());
            holder.windowAndroid = new WindowAndroid(holder.activity);
            // With a fresh window that cannot request the permission, the run saves nothing. It
            // shows a dialog instead, which stays up on outside touches and offers Settings or Not
            // now.
            saver.run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertEquals(List.of("Settings", "Not now"), List.of(dialog.getButton(-1).getText().toString(),
                dialog.getButton(-2).getText().toString()));
        assertEquals(2, heard.size());
    }

    @Test
    public void smallParts() {
        // An anonymous subclass whose overrides return fixed values, so the results checked below
        // come from the base class's own methods: banners allowed, the rest false or null.
        TabWebContentsDelegate delegate = new TabWebContentsDelegate() {
            public boolean addNewContents(WebContents a, WebContents b, GURL u, int i, WindowFeatures f, boolean z,
                    PictureInPictureWindowOptions o) { return z; }
            public boolean isCustomTab() { return true; } public boolean isModalContextMenu() { return true; }
            public boolean isDocumentPictureInPictureBlockedBySystem() { return true; }
            public boolean isDynamicSafeAreaInsetsEnabled() { return true; }
            public boolean isImmersivePlaybackEnabled() { return true; } public void setOverlayMode(boolean o) {}
            public boolean isPictureInPictureEnabled() { return true; } public boolean preHandleKeyboardEvent(long e) { return true; }
            public boolean shouldResumeRequestsForCreatedWindow() { return true; }
        };
        assertTrue(delegate.canShowAppBanners());
        assertFalse(delegate.isInstalledWebappDelegateGeolocation() || delegate.shouldEnableEmbeddedMediaExperience()
                || delegate.shouldBlockNewContents(null) || delegate.getManifestScope() != null);

        assertNull(new BrowserControlsOffsetTagsHolder().offsetTags.content);
        // The no-argument holder gets offset tags with no content, while the int constructor
        // leaves offsetTags null.
        assertNull(new BrowserControlsOffsetTagsHolder(0).offsetTags);

        ToolbarBoundsCallback bounds = new ToolbarBoundsCallback();
        bounds.target = new BoundsTracker();
        bounds.target.observers.add(heard::add);
        // A null rectangle is dropped, and only the real bounds reach the observer.
        bounds.onResult(null);
        bounds.onResult(new Rect(0, 0, 100, 56));
        assertEquals(List.of(new Rect(0, 0, 100, 56)), heard);

        ControlsVisibilityObserver visibility = new ControlsVisibilityObserver();
        ControlsVisibilityController controller = visibility.controller = new ControlsVisibilityController();
        controller.view = new View(activity);
        controller.shouldShow = () -> false;
        // With shouldShow false, the view stays GONE even when visibility is reported as true.
        visibility.onVisibilityChanged(true);
        assertEquals(View.GONE, controller.view.getVisibility());
    }
}
