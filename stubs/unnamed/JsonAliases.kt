// Stand-in for the exception kotlinx.serialization's JsonPrimitive.long fails with (renamed vz1): the stand-in
// conversions (yz1.i, JsonValues.longValue) fail with NumberFormatException or its JsonValueException.
package unnamed

/** A JSON primitive that is no whole number. */
typealias vz1 = java.lang.NumberFormatException
