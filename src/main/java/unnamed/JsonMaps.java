/*
 * A non-instantiable static facade that forwards JSON object building to Utf8Codec.
 */
package unnamed;

/** Builds JSON objects from key/value fields for the API views. */
public final class JsonMaps {
    private JsonMaps() {
    }

    /** A JSON object of the fields, in order; null values stay JSON null. */
    public static JsonObject jsonObjectOf(JsonField[] fields) {
        return Utf8Codec.jsonObjectOf(fields);
    }
}
