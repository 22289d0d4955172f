/*
 * Exercises, under Robolectric, a lifecycle-bound coroutine scope, two latest-value combiners over
 * Kotlin flows, small emitters and callbacks, a view-model state holder that posts to the main
 * looper, and a set of layout, reflection and collection helpers. Suspending code is driven from
 * Java by handing raw lambdas to runBlocking through run and passing their continuation on by
 * hand. Each test builds its own objects, so no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.*;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesCollectionsTest {
    /**
     * Blocks the calling thread until block, called with its scope and a continuation, finishes,
     * and returns the block's result.
     */
    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void lifecycleScopeIsOnePerLifecycleAndEndsWithIt() {
        TrackedLifecycle lifecycle = new TrackedLifecycle();
        // A second call for the same lifecycle must return the cached scope and must not register
        // a second observer.
        LifecycleScope scope = LifecycleScopeUtils.getOrCreateLifecycleScope(() -> lifecycle);
        assertSame(scope, LifecycleScopeUtils.getOrCreateLifecycleScope(() -> lifecycle));
        assertEquals(List.of(scope), lifecycle.observers);
        // The scope dispatches on the immediate main dispatcher.
        assertSame(Dispatchers.getMain().getImmediate(), scope.getCoroutineContext().get(ContinuationInterceptor.Key));
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        // A failing child leaves the supervisor job active.
        BuildersKt.launch(scope, CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> Unit.INSTANCE),
                CoroutineStart.DEFAULT, (s, k) -> { throw new IllegalStateException(); });
        // The child's exception goes to the no-op handler, so only the child fails.
        assertTrue(job.isActive());
        // Destroying the lifecycle cancels the scope's job and unregisters the scope.
        lifecycle.moveTo(LifecycleStage.DESTROYED);
        assertTrue(job.isCancelled() && lifecycle.observers.isEmpty());

        TrackedLifecycle destroyed = new TrackedLifecycle();
        destroyed.currentState = LifecycleStage.DESTROYED;
        // A lifecycle that is already destroyed gets a scope that is cancelled at once and is
        // never added as an observer.
        LifecycleScope dead = LifecycleScopeUtils.getOrCreateLifecycleScope(() -> destroyed);
        assertTrue(((Job) dead.getCoroutineContext().get(Job.Key)).isCancelled() && destroyed.observers.isEmpty());
    }

    @Test
    public void combinersEmitTheLatestValuesCombined() throws Exception {
        CombineCollector collector = new CombineCollector();
        collector.flows = new Flow[] {
            (sink, k) -> FlowKt.asFlow(List.of(1, 2)).collect(sink, k),
            (sink, k) -> FlowKt.asFlow(List.of(10, 20)).collect(sink, k)};
        // 11 is 1 + 10 and 22 is 2 + 20.
        collector.context = new CombineTransform(latest -> (int) latest[0] + (int) latest[1], null);
        // kotlinx conflates values that arrive together, as combine does.
        assertEquals(List.of(11, 22), run((s, k) -> FlowKt.toList(collector, new ArrayList<>(), (Continuation) k)));

        CombiningFlow flow = new CombiningFlow();
        flow.first = (c, k) -> FlowKt.asFlow(List.of("a", "b")).collect(c, k);
        flow.second = (c, k) -> FlowKt.asFlow(List.of("x")).collect(c, k);
        flow.combiner = latest -> latest[0] + "" + latest[1];
        // The second flow has only one value, so both "a" and "b" pair with "x".
        assertEquals(List.of("ax", "bx"), run((s, k) -> FlowKt.toList(flow, new ArrayList<>(), (Continuation) k)));

        // With no flows nothing suspends and collect returns unit; with flows it suspends.
        List<Object> results = new ArrayList<>();
        run((s, k) -> {
            // ArrayList.add returns true, so the sink answers Unit for every value.
            FlowCollector sink = (value, c) -> results.add(value) ? Unit.INSTANCE : null;
            collector.flows = new Flow[0];
            // This call completes in place, so k is resumed only by the second call.
            results.add(collector.collect(sink, (Continuation) k));
            // A single flow as the only input, with a transform that passes its one value through.
            collector.flows = new Flow[] {(sink2, c) -> flow.collect(sink2, c)};
            collector.context = new CombineTransform(latest -> latest[0], null);
            results.add(collector.collect(sink, (Continuation) k));
            // Returning the suspended marker makes runBlocking wait until collect resumes k, which
            // happens after the sink has added "ax" and "bx".
            return results.get(1);
        });
        assertEquals(Arrays.asList(Unit.INSTANCE, CoroutineSingletons.COROUTINE_SUSPENDED, "ax", "bx"), results);
    }

    @Test
    public void emittersAndCallbacksHandOnTheirValues() {
        FlowAdapter adapter = new FlowAdapter(new FlagSource());
        Object before = adapter.lazyFlow.getValue();
        // A null continuation works here only because update returns without suspending; the lazy
        // flow's value must then be a new object.
        assertSame(Unit.INSTANCE, adapter.update(null));
        assertNotSame(before, adapter.lazyFlow.getValue());

        ValueEmitter emitter = new ValueEmitter(1);
        emitter.flow = StateFlowKt.MutableStateFlow(null);
        // A MutableStateFlow never suspends on emit, so a null continuation is enough.
        assertSame(Unit.INSTANCE, emitter.emit("v", null));
        assertEquals("v", emitter.flow.getValue());

        List<Runnable> tasks = new ArrayList<>();
        StateUpdateCallback callback = new StateUpdateCallback();
        callback.owner = new in(tasks::add);
        // The repeated 3 adds no task: three codes, two tasks.
        for (int code : new int[] {3, 3, 4}) callback.invoke(code);
        assertEquals(2, tasks.size());
        assertSame(in.n(4), callback.owner.f);

        AtomicInteger starts = new AtomicInteger();
        // The block counts each start and then waits to be cancelled; the unconfined dispatcher
        // runs it at once, so starts is current right after invoke.
        SessionJobHolder holder = new SessionJobHolder(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                k -> starts.incrementAndGet() > 0 ? DelayKt.awaitCancellation(k) : null);
        // A bound reference to holder.restart; each invoke cancels the running job and launches a
        // new one.
        ResetSessionTask reset = new ResetSessionTask(0, holder, SessionJobHolder.class, "restart", "restart()V", 0);
        reset.invoke();
        Job first = holder.job;
        reset.invoke();
        assertTrue(first.isCancelled() && holder.job.isActive());
        assertEquals(2, starts.get());
    }

    @Test
    public void viewModelStatePostsToTheMainThread() throws Exception {
        ViewModelState state = new ViewModelState();
        // The test thread is the main looper's thread, so this post sets the value at once.
        state.postInt(5);
        assertEquals(5, state.intState.value);
        Thread poster = new Thread(() -> {
            state.postBoolean(true);
            state.postBoolean(false);
        });
        poster.start();
        poster.join();
        // Posts from another thread only queue; the value stays null until the main looper runs.
        assertNull(state.boolState.value);
        List<Thread> ranOn = new ArrayList<>();
        state.createExecutor().execute(() -> ranOn.add(Thread.currentThread()));
        // The executor queues onto the main looper instead of running the task inline.
        assertTrue(ranOn.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // One post, with the last value: a second post would set the cleared pending marker.
        assertEquals(false, state.boolState.value);
        assertEquals(List.of(Looper.getMainLooper().getThread()), ranOn);

        // Without a repository the flags stay 0.
        state.updateFlags();
        assertEquals(0, state.flags);
        state.repository = new CryptoHandle();
        state.updateFlags();
        assertEquals(0x80FF, state.flags);
    }

    private static boolean spanValid(float... xy) {
        ArrayList<TrackedPoint> points = new ArrayList<>();
        // xy must hold x, y pairs; an odd length throws.
        for (int i = 0; i < xy.length; i += 2) points.add(new TrackedPoint(xy[i], xy[i + 1]));
        return DistanceUtils.isSpanValid(points);
    }

    @Test
    public void spanIsValidWhenItMovesLessVerticallyThanHorizontally() {
        // The points climb to y 10 while x stays within 0 to 3, and moving further vertically than
        // horizontally makes the span invalid.
        assertFalse(spanValid(0, 0, 3, 4, 1, 10));
        // x reaches 10 while y stays within 0 to 1.
        assertTrue(spanValid(0, 0, 10, 1, 4, 0));
        // A single point moves in neither direction and still counts as valid.
        assertTrue(spanValid(5, 5));
    }

    @Test
    public void sizeModifiersAndEmptyLayout() {
        // A weight of 1 returns the shared horizontal fill; any other weight builds a new
        // FillModifier.
        assertSame(SizeModifiers.HORIZONTAL_FILL, SizeModifiers.weightedHorizontal(1f));
        assertEquals(new FillModifier(FillDirection.Horizontal, 0.5f), SizeModifiers.weightedHorizontal(0.5f));
        // A margin of 8 becomes height bounds of 8 on both ends with NaN width bounds, chained as
        // the inner part after the outer fill.
        UiModifier.Chain chain = (UiModifier.Chain) SizeModifiers.withMargin(SizeModifiers.BOTH_FILL, 8f);
        SizeBounds bounds = (SizeBounds) chain.inner();
        assertSame(SizeModifiers.BOTH_FILL, chain.outer());
        assertEquals(List.of(8f, 8f, Float.NaN, Float.NaN), List.of(bounds.minHeight, bounds.maxHeight, bounds.minWidth, bounds.maxWidth));

        // The long packs four 16-bit fields, 30, 100, 40 and 200 from the low end; with no
        // children the layout takes the first and third, 30 by 40.
        n88 layout = EmptyMeasurePolicy.INSTANCE.b(new o88(), List.of(), 30L | 100L << 16 | 40L << 32 | 200L << 48);
        assertEquals(List.of(30, 40), List.of(layout.width(), layout.height()));
    }

    private static ReflectedCallable callable(boolean useDefaults) {
        return new ReflectedCallable(null, String.class, "length", "length()I", useDefaults) {
            @Override
            public CallableMember computeDelegate() {
                return this;
            }
        };
    }

    @Test
    public void smallParts() {
        // Descriptors differ when only useDefaults differs and are equal when every argument is
        // the same.
        assertNotEquals(callable(false).createDescriptor(), callable(true).createDescriptor());
        assertEquals(callable(false).createDescriptor(), callable(false).createDescriptor());

        ArrayList<Object> items = new ArrayList<>(List.of(1));
        // A Collection and a bare Iterable lambda are both appended in order, giving 1, 2, 3, 4.
        CollectionUtil.addAllItems(items, new ArrayDeque<>(List.of(2, 3)));
        CollectionUtil.addAllItems(items, () -> List.<Object>of(4).iterator());
        assertEquals(4, CollectionUtil.removeLast(items));
        assertEquals(List.of(1, 2, 3), items);
        // An empty list yields null instead of throwing.
        assertNull(CollectionUtil.removeLast(new ArrayList<>()));

        ArrayPairIterator pairs = new ArrayPairIterator();
        pairs.array = new Object[] {"a", 1, "b", 2};
        // The array is read as alternating keys and values, so four slots give two pairs.
        assertEquals(List.of(new Pair("a", 1), new Pair("b", 2)), List.of(pairs.next(), pairs.next()));
        assertFalse(pairs.hasNext());

        AtomicInteger built = new AtomicInteger();
        CachedService service = new CachedService() {};
        // The factory hands out the service only on its first call, so the second resolve must
        // come from the cache.
        LazyProvider provider = new LazyProvider(context -> built.incrementAndGet() == 1 ? service : null);
        assertSame(service, provider.resolve(null));
        assertSame(service, provider.resolve(null));
        // After the first build the factory reference is dropped.
        assertNull(provider.factory);

        // ON_STOP's ordinal maps to case 3.
        assertEquals(3, LifecycleSwitchMap.$SwitchMap$unnamed$LifecycleEvent[LifecycleEvent.ON_STOP.ordinal()]);
    }
}
