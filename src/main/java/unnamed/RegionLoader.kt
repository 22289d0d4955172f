/*
 * Loads the region for a box's id, passing a cell at the box's centre. For example, left 0 and
 * right 10 give x = 5.0.
 */
package unnamed

class RegionLoader(
    private val manager: RegionManager,
    private val bounds: RegionBox
) {
    suspend operator fun invoke() {
        val id: Int = bounds.id
        val i = (bounds.left + bounds.right) / 2.0f
        val i2 = (bounds.top + bounds.bottom) / 2.0f
        val center = RegionCell(id, i, i2)

        manager.loadRegion(id, center)
    }
}
