/*
 * Connects a store to an event bus. Fetch loads an entry and announces it as fetched, and dispatch
 * applies incoming cache requests to the store according to their event type.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap

class SourceCache(private val eventBus: EventBus, private val store: StoreHolder) {
    suspend fun fetch(key: String): CacheEntryValue? {
        // A missing entry returns null without posting any event.
        val entry = store.load(key) ?: return null
        eventBus.post(CacheEventFetched, CacheEntry(key, entry))
        return entry
    }

    suspend fun dispatch(request: CacheRequest?) {
        request ?: return

        val entry = request.entry

        val (key, value) = entry
        val address = request.type
        when(address) {
            CacheEventAdded -> {
                // A key already present in names is not grouped again, but the ADD event below is
                // still published for it.
                if(store.cache.names[key] == null) {
                    val locked = store.locked
                    val id = value.id
                    val cacheEntry = CacheEntry(key, value)
                    // Holding the lock makes the lookup-or-create and the insert one step, so
                    // concurrent adds for the same id share a single group. A repeated key
                    // replaces its entry in its existing position.
                    locked.lock.lock()
                    try {
                        // Entries are grouped by id, each group keeps insertion order.
                        val group = locked.groups.getOrPut(id) {
                            Collections.synchronizedMap(LinkedHashMap())
                        }
                        group[key] = cacheEntry
                    } finally {
                        locked.lock.unlock()
                    }
                }
                store.events.publish(StoreAction.ADD, key, value)
            }
            CacheEventFetched -> {
                store.load(key)
            }
            CacheEventRemoved -> {
                store.refresh(key, value)
            }
            else -> {
                unreachable()
            }
        }
    }
}
