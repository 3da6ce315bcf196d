package unnamed

/** Liefert die Elemente aller belegten Slots und merkt sich den aktuellen Slot im Iterator. */
class WordScanContinuation(
    val source: SlotSetView,
    val initialCursor: SlotSetIterator,
) {
    suspend operator fun YieldScope.invoke(): Any =
        this.scan()

    private suspend fun YieldScope.scan() {
        val slots = source.table.metadata
        // The final metadata word is excluded. With fewer than two words, nothing is scanned.
        val lastIndex = slots.size - 2
        if (lastIndex < 0) return
        val cursor = initialCursor
        var i = 0
        while (true) {
            var word = slots[i]
            val eightBytes = word.inv().shl(7).and(word).and(-9187201950435737472L)
            // nur Gruppen, in denen mindestens ein Slot belegt ist
            if (eightBytes != -9187201950435737472L) {
                // die letzte Gruppe hat nur sieben Slots
                val unhex = (i - lastIndex).inv().ushr(31)
                for (index in 0..<(8 - unhex)) {
                    // A byte below 128 marks an occupied slot.
                    if (word.and(255L) < 128L) {
                        // Group times eight plus position. Group 2, position 3 gives slot 19.
                        val slotIndex = (i shl 3) + index
                        // The cursor is set before yielding, so the iterator refers to the slot
                        // just produced.
                        cursor.current = slotIndex
                        val element = source.table.elements[slotIndex]
                        yieldValue(element)
                    }
                    word = word.shr(8)
                }
                if (8 - unhex != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            ++i
        }
    }
}
