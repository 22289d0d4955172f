/*
 * Waits for the provider job if there is one, then loads the cell's region. If that returns false,
 * it tries updating the span's start, then its end, and otherwise applies the fallback.
 */
package unnamed

import kotlinx.coroutines.Job

class VisibilityChecker(
    private val provider: Job?,
    private val manager: RegionManager,
    private val cell: RegionCell
) {
    suspend operator fun invoke() {
        val id = cell.id

        if(provider != null) {
            provider.join()
        }

        val overscroll = manager.loadRegion(id, cell)
        if(!overscroll) {
            val regions = manager.regionMap
            if(regions != null) {
                val entry = regions.cellsById[id]
                val pair = entry?.span
                // The || short-circuits, so the end is tried only when the start update returns
                // false. A missing region map or span also leads to the fallback.
                if(pair != null &&
                    (manager.update(pair.start, cell, RegionCallback(1)) ||
                        manager.update(pair.end, cell, RegionCallback(0)))
                ) {
                    return
                }
            }
            manager.applyFallback(cell, cell)
        }
    }
}
