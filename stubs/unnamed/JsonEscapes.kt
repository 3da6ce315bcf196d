// Stand-in for kotlinx.serialization's ESCAPE_MARKERS/ESCAPE_STRINGS tables (renamed) used by the JSON string writer.
package unnamed

/** For each char below 93: 0 copies it, 1 takes escapeStrings, another value is written after a backslash. */
val escapeMarkers: ByteArray = ByteArray(93).also { markers ->
    for (c in 0 until 0x20) markers[c] = 1
    markers['"'.code] = '"'.code.toByte()
    markers['\\'.code] = '\\'.code.toByte()
    markers['\t'.code] = 't'.code.toByte()
    markers['\b'.code] = 'b'.code.toByte()
    markers['\n'.code] = 'n'.code.toByte()
    markers['\r'.code] = 'r'.code.toByte()
    markers[0x0c] = 'f'.code.toByte()
}

/** The full escape of each control char below 0x20 (\u00XX). */
val escapeStrings: Array<String?> = arrayOfNulls<String>(93).also { strings ->
    for (c in 0 until 0x20) strings[c] = "\\u" + String.format("%04x", c)
}
