/*
 * Coroutine tests run under Robolectric with runBlocking. Most subjects are built with their
 * collaborators and then invoked with (), and the tests watch channels, recorded call lists or job
 * state to see what happened. Several tests launch a subject, yield once to see it suspended, then
 * release it by completing a job, changing a setting or running a stored callback.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.os.OutcomeReceiver
import android.os.RemoteException
import android.provider.Settings
import android.view.InputEvent
import java.util.concurrent.Executor
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KotlinSourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun dispatcherSendsTaggedRequestToIndexedQueue() = runBlocking {
        val owner = ActionOwner()
        ActionDispatcher(owner, 2)()
        ActionDispatcher(owner, 12)()
        // The two dispatches are expected to leave a request tagged 3, holding the owner, on
        // queueK, and a request tagged 9 on queueG.
        val request = owner.state().queueK.requests.receive()
        assertEquals(3, request.tag)
        assertSame(owner, request.owner)
        assertEquals(9, owner.state().queueG.receive().tag)
    }

    @Test
    fun collectorEmitsScaleOnEachSignalUntilCancelled() = runBlocking {
        val resolver = context.contentResolver
        val uri = Settings.Global.getUriFor("animator_duration_scale")
        // Unlimited capacity means send never suspends, so the observer and the test can both send
        // on the one runBlocking thread.
        val signals = Channel<Unit>(Channel.UNLIMITED)
        val values = Channel<Float>(Channel.UNLIMITED)
        val collecting = launch {
            ContentObserverCollector(resolver, uri, SettingsObserver(null, signals), signals, context)(
                FlowCollector { values.send(it) })
        }
        // The first signal triggers a read; before anything is written the emitted scale is
        // expected to be 1.0.
        signals.send(Unit)
        assertEquals(1.0f, values.receive())
        Settings.Global.putFloat(resolver, "animator_duration_scale", 0.5f)
        // notifyChange on the same URI reaches the SettingsObserver, which is expected to signal a
        // second read that now sees 0.5.
        resolver.notifyChange(uri, null)
        assertEquals(0.5f, values.receive())
        // Cancelling the collector is expected to unregister its observer, leaving none on the
        // URI.
        collecting.cancelAndJoin()
        assertTrue(shadowOf(resolver).getContentObservers(uri).isEmpty())
    }

    @Test
    fun mapIteratorEmitsFullSlotsGroupByGroup() = runBlocking {
        // Slot 1 full and slot 3 deleted in group 0, group 1 empty, slots 17 and 22 full in the
        // last group, which ends with the 0xFF byte; the fourth word repeats group 0.
        val first = 0x80808080FE801280uL.toLong()
        val controls = longArrayOf(first, 0x8080808080808080uL.toLong(), 0xFF33808080801280uL.toLong(), first)
        // Slot values s0 to s22 line up with slot indexes, so each expected name shows which slot
        // was emitted.
        val table = SlotTable(Array(23) { "s$it" }, controls)
        assertEquals(listOf("s1", "s17", "s22"), flow { MapIterator(MapOwner(table)).collectInto(this) }.toList())
        val single = SlotTable(arrayOf("s0"), longArrayOf(0xFF80808080808000uL.toLong()))
        // The one-slot table holds s0, yet nothing is expected to be emitted.
        assertEquals(emptyList<Any?>(), flow { MapIterator(MapOwner(single)).collectInto(this) }.toList())
    }

    /**
     * Logs every call as a string. loadRegion returns loads, and update returns true only when the
     * position equals accepts.
     */
    private class Manager(override val regionMap: RegionMap?, val loads: Boolean, val accepts: Int) : RegionManager {
        val calls = mutableListOf<String>()

        override suspend fun loadRegion(id: Int, cell: RegionCell) = loads.also { calls += "load $id ${cell.x},${cell.y}" }

        override fun update(position: Int, cell: RegionCell, callback: RegionCallback) =
            (position == accepts).also { calls += "update $position ${callback.edge}" }

        override fun applyFallback(target: RegionCell, cell: RegionCell) {
            calls += "fallback ${cell.id}"
        }
    }

    @Test
    fun regionLoaderLoadsTheCentre() = runBlocking {
        val manager = Manager(null, true, 0)
        RegionLoader(manager, RegionBox(4, 0f, 2f, 10f, 8f))()
        // Loads region 4 at 5.0,5.0, which is consistent with averaging 0 and 10 and averaging 2
        // and 8.
        assertEquals(listOf("load 4 5.0,5.0"), manager.calls)
    }

    @Test
    fun visibilityCheckerWaitsThenTriesStartEndAndFallback() = runBlocking {
        val cell = RegionCell(7, 1f, 1f)
        val map = RegionMap(mapOf(7 to RegionEntry(RegionSpan(20, 30))))
        val provider = Job()
        val atEnd = Manager(map, false, 30)
        val checking = launch { VisibilityChecker(provider, atEnd, cell)() }
        // After one yield, with provider still active, the checker has not touched the manager.
        yield()
        assertTrue(atEnd.calls.isEmpty())
        provider.complete()
        checking.join()
        // Once provider completes, the load fails and updates are tried at the span's 20 (edge 1)
        // and 30 (edge 0). Position 30 equals accepts, so no fallback follows.
        assertEquals(listOf("load 7 1.0,1.0", "update 20 1", "update 30 0"), atEnd.calls)
        val nowhere = Manager(map, false, 0)
        // A null provider means no waiting. Neither update matches accepts 0, so the fallback for
        // cell 7 runs last.
        VisibilityChecker(null, nowhere, cell)()
        assertEquals(listOf("load 7 1.0,1.0", "update 20 1", "update 30 0", "fallback 7"), nowhere.calls)
        val loaded = Manager(null, true, 0)
        VisibilityChecker(null, loaded, cell)()
        // A successful load ends the check before any update.
        assertEquals(listOf("load 7 1.0,1.0"), loaded.calls)
    }

    @Test
    fun remoteRunnerSendsKindTwoAndDropsRemoteException() = runBlocking {
        val request = RemoteRequest()
        val sent = mutableListOf<RemoteCall>()
        // The sender records its call and then throws RemoteException; the runner is expected to
        // swallow it after sending exactly one call.
        RemoteCallbackRunner({ sent += it; throw RemoteException() }, request)()
        assertEquals(2, sent.single().kind)
        assertSame(request, sent.single().request)
    }

    @Test
    fun sourceCacheFetchesAndDispatches() = runBlocking {
        val hit = CacheEntryValue(7, "hit")
        val bus = EventBus()
        val store = StoreHolder(mapOf("a" to hit))
        val cache = SourceCache(bus, store)
        // A missing key returns null and queues nothing. The hit returns the stored value and
        // queues exactly one request for entry "a".
        assertNull(cache.fetch("missing"))
        assertSame(hit, cache.fetch("a"))
        val fetched = bus.requests.receive()
        assertTrue(bus.requests.isEmpty)
        assertEquals(CacheEntry("a", hit), fetched.entry)
        // Dispatching the fetched request writes its value back into store.cache.values.
        cache.dispatch(fetched)
        assertSame(hit, store.cache.values["a"])

        // With "named" given a name, only "u" joins the group under the value's 7, yet both adds
        // are published as ADD events in dispatch order.
        store.cache.names["named"] = "Named"
        cache.dispatch(CacheRequest(CacheEventAdded, CacheEntry("u", hit)))
        cache.dispatch(CacheRequest(CacheEventAdded, CacheEntry("named", hit)))
        assertEquals(setOf("u"), store.locked.groups[7]!!.keys)
        assertEquals(StoreAction.ADD to CacheEntry("u", hit), store.events.published.receive())
        assertEquals(StoreAction.ADD to CacheEntry("named", hit), store.events.published.receive())

        // A removal still leaves the value stored under "r", and a null request is expected to be
        // handled without throwing.
        cache.dispatch(CacheRequest(CacheEventRemoved, CacheEntry("r", hit)))
        assertSame(hit, store.cache.values["r"])
        cache.dispatch(null)
    }

    @Test
    fun registrationResumesWhenTheReceiverAnswers() = runBlocking {
        val uri = Uri.parse("https://ads.example/source")
        var answer: Runnable? = null
        // registerSource only stores a Runnable, so the registration stays suspended until the
        // test runs it. The executor then calls onResult, and the job is expected to complete
        // without being cancelled.
        val manager = object : MeasurementManager(context) {
            override fun registerSource(source: Uri, event: InputEvent?, executor: Executor?, callback: OutcomeReceiver<Any, Exception>?) {
                assertSame(uri, source)
                answer = Runnable { executor!!.execute { callback!!.onResult(source) } }
            }
        }
        val registering = launch { SourceRegistration(MeasurementHolder(manager), uri, InputHolder(null))() }
        yield()
        assertTrue(registering.isActive)
        answer!!.run()
        registering.join()
        assertTrue(registering.isCompleted && !registering.isCancelled)
    }
}
