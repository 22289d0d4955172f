package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.channels.Channel

/** Carries cache events to SourceCache.dispatch as requests. */
class EventBus {
    val requests = Channel<CacheRequest>(Channel.UNLIMITED)

    suspend fun post(type: CacheEvent, entry: CacheEntry) = requests.send(CacheRequest(type, entry))
}

/** The store behind SourceCache: reads its source through a cache. */
class StoreHolder(private val source: Map<String, CacheEntryValue>) {
    val cache = StoreCache()
    val locked = LockedGroups()
    val events = StoreEvents()

    fun load(key: String): CacheEntryValue? = source[key]?.also { cache.values[key] = it }

    /** Puts [value] back in the cache, as after an eviction. */
    fun refresh(key: String, value: CacheEntryValue) {
        cache.values[key] = value
    }
}

class StoreCache {
    val names = ConcurrentHashMap<String, String>()
    val values = ConcurrentHashMap<String, CacheEntryValue>()
}

/** Entries grouped by their value's id; groups is read and written only under lock. */
class LockedGroups {
    val lock = ReentrantLock()
    val groups = HashMap<Int, MutableMap<String, CacheEntry>>()
}

class StoreEvents {
    val published = Channel<Pair<StoreAction, CacheEntry>>(Channel.UNLIMITED)

    fun publish(action: StoreAction, key: String, value: CacheEntryValue) {
        published.trySend(action to CacheEntry(key, value))
    }
}

enum class StoreAction { ADD }

data class CacheEntry(val key: String, val value: CacheEntryValue)

data class CacheEntryValue(val id: Int, val data: Any?)

class CacheRequest(val type: CacheEvent, val entry: CacheEntry)

sealed interface CacheEvent

object CacheEventAdded : CacheEvent

object CacheEventFetched : CacheEvent

object CacheEventRemoved : CacheEvent

fun unreachable(): Nothing = throw IllegalStateException("unreachable")
