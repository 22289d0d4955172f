package unnamed

/** Loads regions and moves cells to them; the host hands it to RegionLoader and VisibilityChecker. */
interface RegionManager {
    /** The regions known so far, or null before any is known. */
    val regionMap: RegionMap?

    /** Loads the region [id] around [cell]; false when the cell is not shown by it. */
    suspend fun loadRegion(id: Int, cell: RegionCell): Boolean

    /** Moves [cell] to [position]; false when it can't. */
    fun update(position: Int, cell: RegionCell, callback: RegionCallback): Boolean

    fun applyFallback(target: RegionCell, cell: RegionCell)
}

class RegionMap(val cellsById: Map<Int, RegionEntry>)

class RegionEntry(val span: RegionSpan?)

class RegionSpan(val start: Int, val end: Int)

/** Which edge of the span an update goes to: 1 for the start, 0 for the end. */
class RegionCallback(val edge: Int)

class RegionBox(val id: Int, val left: Float, val top: Float, val right: Float, val bottom: Float)

class RegionCell(val id: Int, val x: Float, val y: Float)
