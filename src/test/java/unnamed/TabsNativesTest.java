/*
 * Tests tab observers, bridge callbacks, a shared background task, the split compat check,
 * external app launching, the startup icon timer and many small runnables, all under Robolectric.
 * Host implements several collaborator interfaces and appends one word per call to the shared log,
 * so each test can assert the exact order of calls. Bridge tests compare the last entry of N.calls
 * with an expected string, and N.answers supplies a reply keyed OO. Tests set static state such as
 * BackgroundTaskRunner.sRunner, PostTask.backgroundExecutor and the feature flags themselves, and
 * put back the executor they swap.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.NotificationSocketExample.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import J.N;
import org.chromium.base.*;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.base.SplitCompatAppComponentFactory;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.ui.autofill.AutofillErrorDialogBridge;
import org.chromium.components.commerce.core.ShoppingService;
import org.chromium.components.messages.MessageWrapper;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TabsNativesTest {
    /**
     * Shared by every Host and logging lambda in a test; each test instance gets a new list.
     */
    private final List<Object> log = new ArrayList<>();

    /** The browser's side of the collaborators: logs each call. */
    private final class Host implements TabController, TabStateController, PendingResult, ManagedConnection {
        public void refresh() { log.add("refresh"); }
        public void reset() { log.add("reset"); }
        public void refreshState() { log.add("state"); }
        public void updateUi() { log.add("ui"); }
        public void fulfill(Object value) { log.add("fulfilled"); }
        public void reject(Object reason) { log.add("rejected"); }
        public void checkState() { log.add("check"); }
        public void start() { log.add("start"); }
        public void stop() { log.add("stop"); }
    }

    private static Tab tab(String url, boolean destroyed, boolean closing) {
        Tab tab = new Tab();
        tab.url = new GURL(url);
        tab.destroyed = destroyed;
        tab.closing = closing;
        return tab;
    }

    /**
     * Returns the newest entry of N.calls and fails with an index error if there is none.
     */
    private static String lastNativeCall() {
        return N.calls.get(N.calls.size() - 1);
    }

    @Test
    public void tabObservers() {
        TabChangeListener listener = new TabChangeListener();
        listener.owner = new Host();
        Tab tab = tab("https://a.test/", false, false);
        // The five list events and the two tab events are expected to log four refreshes, a reset
        // and two state-and-ui pairs, in that order.
        listener.onTabAdded(tab);
        listener.onTabRemoved(tab);
        listener.onTabsClosed(new ArrayList(), false, 1);
        listener.onTabSelected(tab, 0);
        listener.onTabsRestored();
        TabObserverAdapter adapter = new TabObserverAdapter();
        adapter.owner = new Host();
        adapter.onTabShown(tab);
        adapter.onTabContentChanged(tab);
        TabResultCallback dismissing = new TabResultCallback();
        dismissing.dismisser = () -> log.add("dismiss");
        // Passes null, a destroyed tab, a closing tab and a live tab; only one dismiss is expected
        // from the four.
        for (Tab result : new Tab[] {null, tab("https://a.test/", true, false), tab("https://a.test/", false, true), tab}) {
            dismissing.onResult(result);
        }
        assertEquals(List.of("refresh", "refresh", "refresh", "refresh", "reset", "state", "ui", "state", "ui",
                "dismiss"), log);

        TabFaviconCallback favicon = new TabFaviconCallback();
        favicon.owner = new hn3();
        favicon.owner.s.s = tab;
        favicon.pageUrl = new GURL("https://b.test/");
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // The favicon is kept only when pageUrl matches the tab's URL: b.test is ignored, while
        // a.test stores the very bitmap passed.
        favicon.onFaviconAvailable(icon, new GURL("https://b.test/favicon.ico"));
        assertNull(favicon.owner.favicon);
        favicon.pageUrl = new GURL("https://a.test/");
        favicon.onFaviconAvailable(icon, new GURL("https://a.test/favicon.ico"));
        assertSame(icon, favicon.owner.favicon);

        TabModel model = new TabModel();
        tab.tabGroupId = new Token(1, 2);
        model.tabs.add(tab("https://b.test/", false, false));
        model.tabs.add(tab);
        TabLookupFunction lookup = new TabLookupFunction();
        // A separate Token with the same values still matches, so the lookup compares group ids by
        // value and returns only the grouped tab.
        lookup.mId = new Token(1, 2);
        assertEquals(List.of(tab), lookup.apply(model));
    }

    @Test
    public void nativeBridges() {
        UrlExceptionCallback exceptions = new UrlExceptionCallback();
        exceptions.owner = new DomainExceptionsController();
        exceptions.owner.settingsBridge = new UrlSettingsBridge();
        exceptions.owner.settingsBridge.browserContext = "profile";
        exceptions.existingDomains = new ArrayList<>(List.of("a.test", "b.test", "c.test"));
        exceptions.newDomains = List.of("b.test", "c.test");
        exceptions.callback = new Host();
        // A false result rejects and keeps all three domains. A true result removes the new ones
        // and fulfils, leaving only a.test.
        exceptions.onResult(false);
        assertEquals(3, exceptions.existingDomains.size());
        exceptions.onResult(true);
        assertEquals(List.of("a.test"), exceptions.existingDomains);
        assertEquals(List.of("rejected", "fulfilled"), log);
        // The expected call string lists, after the browser context, both the https and http
        // origins of each removed domain.
        assertEquals("VOO[28, profile, [https://b.test, http://b.test, https://c.test, http://c.test]]", lastNativeCall());

        MessageResultCallback message = new MessageResultCallback();
        message.wrapper = new MessageWrapper();
        int calls = N.calls.size();
        // With r left unset, onResult adds nothing to N.calls; once r is 77, the new entry carries
        // the result 3 and 77.
        message.onResult(3);
        assertEquals(calls, N.calls.size());
        message.wrapper.r = 77;
        message.onResult(3);
        assertEquals("VIJ[44, 3, 77]", lastNativeCall());

        AutofillErrorDialogModelListener dialog = new AutofillErrorDialogModelListener();
        dialog.bridge = new AutofillErrorDialogBridge();
        dialog.bridge.a = 9;
        dialog.bridge.d = new PropertyModel();
        // The primary click yields an entry carrying 9, the value the test put in a. The secondary
        // click dismisses the model with cause 1.
        dialog.onPrimaryClicked(dialog.bridge.d, 0);
        assertEquals("VJ[252, 9]", lastNativeCall());
        dialog.onSecondaryClicked(dialog.bridge.d, 1);
        assertEquals(List.of(dialog.bridge.d + " with cause 1"), dialog.bridge.b.dismissed);

        Profile profile = new Profile();
        ShoppingService service = new ShoppingService();
        // The reply keyed OO returns the service only when its second argument is this profile, so
        // the provider must pass the profile through.
        N.answers.put("OO", args -> args[1] == profile ? service : null);
        assertSame(service, ShoppingServiceProvider.getShoppingService(profile));

        PageInfoCallback pageInfo = new PageInfoCallback();
        pageInfo.owner = new hn0();
        pageInfo.owner.s = new h48();
        pageInfo.owner.v = new Handler(Looper.getMainLooper());
        pageInfo.timestamp = 1234;
        pageInfo.userGesture = true;
        // The entry is added at once with the URL, timestamp, gesture flag and false. The
        // follow-up is posted to the main handler and runs only when the looper idles.
        pageInfo.onResult(new GURL("https://a.test/page"));
        hz9 entry = pageInfo.owner.s.L.entries.get(0);
        assertEquals("https://a.test/page 1234 true false", entry.a + " " + entry.c + " " + entry.d + " " + entry.e);
        assertEquals(0, pageInfo.owner.followUps);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pageInfo.owner.followUps);
    }

    @Test
    public void backgroundTaskRunnerSharesOneTask() throws Exception {
        List<Object> results = new ArrayList<>();
        // Clears any runner left by an earlier test.
        BackgroundTaskRunner.cancel();
        BackgroundTaskRunner.post(results::add);
        BackgroundTask task = BackgroundTaskRunner.sRunner;
        // A second post while the first task is pending shares it. Both receive the same result
        // object, built on a thread other than the test's.
        BackgroundTaskRunner.post(results::add);
        await(() -> results.size() == 2);
        assertSame(results.get(0), results.get(1));
        assertNotEquals(Thread.currentThread().getName(), ((TaskResult) results.get(0)).threadName);
        // After the task is done, a new post is still answered later rather than inside post, with
        // the same cached result and runner.
        BackgroundTaskRunner.post(results::add);
        assertEquals(2, results.size());
        await(() -> results.size() == 3);
        assertSame(results.get(0), results.get(2));
        assertSame(task, BackgroundTaskRunner.sRunner);

        BackgroundTaskRunner.cancel();
        assertNull(BackgroundTaskRunner.sRunner);
        Executor executor = PostTask.backgroundExecutor;
        // This executor rejects every task; the original is restored in finally so later tests are
        // unaffected.
        PostTask.backgroundExecutor = runnable -> { throw new RejectedExecutionException(); };
        try {
            BackgroundTaskRunner.post(results::add);
        } finally {
            PostTask.backgroundExecutor = executor;
        }
        // Even when the executor rejects the task, the post is still answered, with null.
        await(() -> results.size() == 4);
        assertNull(results.get(3));
    }

    @Test
    public void splitCompatCheck() {
        SplitCompatCheck check = new SplitCompatCheck();
        SplitCompatCheck.sInstance = check;
        ApplicationStatus.listeners.add(check);
        SplitCompatAppComponentFactory.a = 0;
        // With a set to 0, state 2 leaves the check registered and undecided. State 1 unregisters
        // it, and isEnabled then reports true.
        check.f(new Activity(), 2);
        assertTrue(ApplicationStatus.listeners.contains(check));
        assertNull(check.mIsEnabled);
        check.f(new Activity(), 1);
        assertFalse(ApplicationStatus.listeners.contains(check));
        assertTrue(SplitCompatCheck.isEnabled());

        // An unknown state is loaded first.
        SplitCompatCheck.sInstance = new SplitCompatCheck();
        SplitCompatAppComponentFactory.a = -1;
        SplitCompatAppComponentFactory.calls.clear();
        // A fresh instance with a at -1 reports false and logs b(2) once.
        assertFalse(SplitCompatCheck.isEnabled());
        assertEquals(List.of("b(2)"), SplitCompatAppComponentFactory.calls);
    }

    @Test
    public void externalAppLaunchesForFirstMatch() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.sApplicationContext = app;
        ExternalAppMatchCallback callback = new ExternalAppMatchCallback();
        callback.url = "https://maps.test/place?q=1";
        callback.referrer = "https://a.test/";
        // Neither entry of the first list leads to a launch. The second list starts exactly one
        // activity, with the URL as data and the referrer as EXTRA_REFERRER.
        callback.onResult(new ArrayList<>(List.of(new MatchEntry(2, "maps"), new MatchEntry(1, "video"))));
        assertNull(shadowOf(app).getNextStartedActivity());
        callback.onResult(new ArrayList<>(List.of(new MatchEntry(1, "maps.test"), new MatchEntry(1, "place"))));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(callback.url, intent.getDataString());
        assertEquals("https://a.test/", intent.getParcelableExtra(Intent.EXTRA_REFERRER).toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void startupIconTimerWaitsWhenFlagOn() throws Exception {
        HistogramRecorder.samples.clear();
        FeatureFlags.mainIconLaunchWaitMillis.value = 30;
        // With the flag off the timer records nothing.
        FeatureFlags.mainIconLaunchWait.enabled = false;
        new StartupIconTimer().waitForIconLaunch();
        assertTrue(HistogramRecorder.samples.isEmpty());

        FeatureFlags.mainIconLaunchWait.enabled = true;
        // The test clock only moves when moved: this thread moves it while the timer waits.
        Thread clock = new Thread(() -> {
            while (!Thread.interrupted()) ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        });
        // The clock thread starts before the timer, so simulated time passes during its wait. It
        // is interrupted and joined afterwards so it has stopped before the asserts.
        clock.start();
        new StartupIconTimer().waitForIconLaunch();
        clock.interrupt();
        clock.join();
        String sample = HistogramRecorder.samples.get(0);
        assertTrue(sample.startsWith("Startup.Android.MainIconLaunchTotalWaitTime="));
        // The recorded total must exceed the 30 ms wait set above.
        assertTrue(Long.parseLong(sample.substring(sample.indexOf("=") + 1)) > 30);
    }

    @Test
    public void smallRunnablesAndCallbacks() {
        LongClickCallback longClick = new LongClickCallback();
        longClick.mEvictionCallback = log::add;
        longClick.mLogoItem = new ql7();
        // The long click is handled and hands the logo item to the eviction callback, which makes
        // it the log's first entry.
        assertTrue(longClick.onLongClick(null));
        gn6 view = new gn6();
        kfa mode = new kfa();
        Object[] modeValues = {true, false, mode};
        for (int i = 0; i < 3; i++) {
            // i/2 gives types 0, 0 and 1 for the values true, false and mode; the view is expected
            // to log c(0), c(1) and the mode object.
            ModeCallback modeCallback = new ModeCallback(i / 2);
            modeCallback.view = view;
            modeCallback.onResult(modeValues[i]);
        }
        assertEquals(List.of("c(0)", "c(1)", mode), view.calls);

        ComponentHolder holder = new ComponentHolder();
        holder.primarySupplier = () -> "primary";
        holder.secondarySupplier = () -> "secondary";
        holder.bottomSheetControllerSupplier = () -> "sheet";
        BannerManager banners = new BannerManager() {
            public void loadBannerSystem(int mode) { log.add("load " + mode); }
        };
        banners.infoListener = () -> log.add("sharp change");
        int[] kinds = {0, 1, 2, 0};
        // Kinds 0, 1, 2, 0 read the primary, secondary, sheet and primary suppliers. The resets
        // log nothing for kind 0 without the flag, "load 0" for kinds 1 and 2, and a sharp change
        // for kind 0 once the flag is set on the last pass. That leaves mAppState at 2.
        for (int i = 0; i < 4; i++) {
            ComponentSupplier supplier = new ComponentSupplier(kinds[i]);
            supplier.source = holder;
            log.add(supplier.get());
            ResetRunnable reset = new ResetRunnable(kinds[i]);
            reset.bannerManager = banners;
            banners.flag = i == 3;
            reset.run();
        }
        assertEquals(2, banners.mAppState);
        ResetTarget target = new ResetTarget() {
            public void release() { log.add("release " + activeRequest); }
        };
        target.pendingRequest = "next";
        target.activeRequest = "current";
        ReleaseTask reset2 = new ReleaseTask();
        reset2.owner = target;
        // release runs while activeRequest is still current, and both requests are null
        // afterwards.
        reset2.run();
        assertNull(target.pendingRequest);
        assertNull(target.activeRequest);

        PendingActionHolder actionHolder = new PendingActionHolder();
        actionHolder.pendingAction = () -> log.add("action");
        DelayedStartController delayed = new DelayedStartController();
        delayed.handler = new Handler(Looper.getMainLooper());
        delayed.startTask = () -> log.add("started");
        delayed.readiness = () -> actionHolder.pendingAction == null;
        // Kinds 1, 0, 0, 1 alternate targets. Only one action is logged, so the second kind-0 task
        // finds none pending. delayed reaches state 1, and its start is logged by the time the
        // looper idles.
        for (int kind : new int[] {1, 0, 0, 1}) {
            DeferredTask task = new DeferredTask(kind);
            task.target = kind == 0 ? actionHolder : delayed;
            task.run();
        }
        assertEquals(1, delayed.state);
        shadowOf(Looper.getMainLooper()).idle();

        BooleanResultCallback booleanCallback = new BooleanResultCallback();
        booleanCallback.delegate = log::add;
        // A null result reaches the delegate unchanged.
        booleanCallback.onResult(null);
        ServiceLifecycleAdapter lifecycle = new ServiceLifecycleAdapter();
        lifecycle.connection = new Host();
        // Start and stop each check the connection first, giving check, start, check, stop.
        lifecycle.onStart();
        lifecycle.onStop();
        assertEquals(Arrays.asList(longClick.mLogoItem, "primary", "secondary", "load 0", "sheet", "load 0",
                "primary", "sharp change", "release current", "action", "started", null, "check", "start",
                "check", "stop"), log);
        // The provider returns null even when called with true.
        assertNull(new NullProfileProvider().getProfile(true));
    }
}
