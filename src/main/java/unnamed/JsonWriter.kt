/*
 * Writes JSON text into the StringJsonSink held in writer: integers as decimal text, single
 * characters, and strings in quotes with special characters escaped through escapeMarkers and
 * escapeStrings. awaitDelay instead treats writer as a FlingConsumer, so which methods fit depends
 * on what the chosen constructor stored. The flag gates awaitDelay; enable sets it, and reset or
 * disable clear it.
 */
package unnamed

open class JsonWriter {
    val kind: Byte
    var writer: Any?
    var flag: Boolean

    open fun onStart() {}

    open fun onEnd() {}

    /** Gibt zurück, was von [available] nach dem Verbrauch durch den Handler übrig bleibt. */
    suspend fun awaitDelay(consumed: PackedVelocity, available: PackedVelocity): PackedVelocity {
        // Stays zero while flag is off, so a disabled writer hands back nothing of available.
        var remaining = PackedVelocity(0L)
        if (this.flag) {
            val handler = this.writer as FlingConsumer
            var used = PackedVelocity(0L)
            // When skipsFling is set, used stays zero and all of available is returned.
            if (!handler.skipsFling) {
                used = handler.consumeFling(available)
            }
            remaining = available - used
        }
        return remaining
    }

    constructor(source: ElementSource, flag: Int) : this(4.toByte(), source, flag != 0) {
    }

    constructor(writer: StringJsonSink) : this(0.toByte(), writer, true) {
    }

    constructor(text: String, flag: Boolean) : this(2.toByte(), text, flag) {
    }

    open fun reset() {
        this.flag = false
    }

    open fun disable() {
        this.flag = false
    }

    constructor(kind: Byte, writer: Any?, flag: Boolean) {
        this.kind = kind
        this.writer = writer
        this.flag = flag
    }

    open fun enable() {
        this.flag = true
    }

    /**
     * Byte, Int and Short are widened to Long and written as decimal text.
     */
    open fun writeByte(value: Byte) {
        (this.writer as StringJsonSink).write(value.toLong().toString())
    }

    fun writeChar(value: Char) {
        val sink = this.writer as StringJsonSink
        sink.ensureTotalCapacity(sink.size, 1)
        (sink.array as CharArray)[sink.size++] = value
    }

    open fun writeInt(value: Int) {
        val sink = this.writer as StringJsonSink
        sink.write(value.toLong().toString())
    }

    open fun writeLong(value: Long) {
        val sink = this.writer as StringJsonSink
        sink.write(value.toString())
    }

    open fun writeShort(value: Short) {
        val sink = this.writer as StringJsonSink
        sink.write(value.toLong().toString())
    }

    open fun writeString(text: String) {
        val sink = this.writer as StringJsonSink
        // The two extra slots hold the quotes; for ab at start 0 the quote lands at 0, the text at
        // 1..2 and the closing quote at 3, leaving size 4.
        val stringLength = text.length + 2
        sink.ensureTotalCapacity(sink.size, stringLength)
        val dest = sink.array as CharArray
        val start = sink.size
        val j = start + 1
        dest[start] = '"'
        val i = text.length
        text.toCharArray(dest, j, 0, i)
        val stringEndIndex = j + i
        var k = j
        // The text is copied whole first and only scanned; k stops at the first character at or
        // below 0x1F, a quote or a backslash.
        while (k < stringEndIndex) {
            val charValue = dest[k]
            if (charValue > '\u001F' && charValue != '"' && charValue != '\\') {
                k++
                continue
            }
            // ab dem ersten zu maskierenden Zeichen zeichenweise mit Escapes weiterschreiben
            for (i1 in (k - j) until text.length) {
                // Here k - j maps the output position back to the text index, since everything
                // before it was already copied unchanged; room for two covers a backslash pair.
                sink.ensureTotalCapacity(k, 2)
                val char = text[i1]
                if (char.code < escapeMarkers.size) {
                    val escapeCode = escapeMarkers[char.code].toInt()
                    // Marker 1 means a full replacement string, and any other nonzero marker
                    // becomes a backslash plus that marker as a character; zero, or a character
                    // past the table, is copied raw.
                    if (escapeCode == 1) {
                        val escaped = escapeStrings[char.code]!!
                        sink.ensureTotalCapacity(k, escaped.length)
                        escaped.toCharArray(
                            sink.array as CharArray,
                            k,
                            0,
                            escaped.length
                        )
                        k += escaped.length
                        sink.size = k
                        continue
                    } else if (escapeCode != 0) {
                        val out = sink.array as CharArray
                        out[k] = '\\'
                        out[k + 1] = escapeCode.toChar()
                        k += 2
                        sink.size = k
                        continue
                    }
                }
                (sink.array as CharArray)[k] = char
                k++
            }
            sink.ensureTotalCapacity(k, 1)
            (sink.array as CharArray)[k] = '"'
            sink.size = k + 1
            return
        }
        dest[stringEndIndex] = '"'
        sink.size = stringEndIndex + 1
    }

    /**
     * Only kind 1 differs: with flag on it reports FALL_THROUGH, otherwise the writer's own text.
     */
    final override fun toString(): String = when (this.kind) {
        0.toByte() -> super.toString()
        1.toByte() -> if (this.flag)
            "FALL_THROUGH"
        else
            (this.writer).toString()
        2.toByte() -> super.toString()
        3.toByte() -> super.toString()
        4.toByte() -> super.toString()
        else -> super.toString()
    }
}
