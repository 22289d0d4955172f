/*
 * Emits every value stored in a map's open-addressed table by scanning its control bytes eight at
 * a time, with one long per group, and emitting the slot behind each full byte.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapIterator(private val map: MapOwner) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val table = map.table
        val elements = table.slots
        val metadata = table.controls
        val endMinus = metadata.size - 2
        if(endMinus < 0) return

        var index = 0
        loop@ while(true) {
            var end = metadata[index]
            // Skip groups whose slots are all empty or deleted.
            if (end.inv() shl 7 and end and -9187201950435737472L != -9187201950435737472L) {
                // Groups before the last scan all 8 bytes, and the last group scans 7. For
                // example, index 2 with endMinus 2 gives inv(0) = -1, then ushr 31 gives 1, so
                // last = 7.
                val last = 8 - (index - endMinus).inv().ushr(31)
                for (end2 in 0 until last) {
                    // A low byte below 128 marks a full slot, whose element index is index * 8 +
                    // end2.
                    if (end and 255L < 128) {
                        val i = (index shl 3) + end2
                        collector.emit(elements[i])
                    }
                    end = end shr 8
                }
                if (last != 8) {
                    break@loop
                }
            }
            if (index == endMinus) {
                break@loop
            }
            index++
        }
    }
}
