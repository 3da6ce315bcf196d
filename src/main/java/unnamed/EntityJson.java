/*
 * Builds JSON objects from AMS records for the AMS listing.
 */
package unnamed;

import kotlin.Pair;

/**
 * JSON views of AMS rows for the AMS listing.
 */
public final class EntityJson {
    private EntityJson() {
    }

    /** An AMS reading as {id, ts, humidity, temp}; humidity and temp stay null when not measured. */
    public static JsonMap readingToJson(AmsReadingRecord reading) {
        // Keys are added in this order: id, ts, humidity, temp; null values are passed through as
        // given.
        return JsonBuilders.objectOf(
                new Pair("id", reading.id),
                new Pair("ts", reading.ts),
                new Pair("humidity", reading.humidity),
                new Pair("temp", reading.temp));
    }
}
