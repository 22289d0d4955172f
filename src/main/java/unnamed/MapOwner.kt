package unnamed

class MapOwner(val table: SlotTable)

/**
 * An open-addressing table: slot i's control byte is byte i % 8 of controls[i / 8]. A byte under
 * 128 marks a full slot, 0x80 an empty one, 0xFE a deleted one and 0xFF the end; the last word
 * repeats the first group.
 */
class SlotTable(val slots: Array<Any?>, val controls: LongArray)
