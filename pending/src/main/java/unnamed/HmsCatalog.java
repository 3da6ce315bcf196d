package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The printer's message catalog: two JSON tables (error codes, HMS codes) keyed by the 8-digit hex
 * code, read once on first use. Each entry maps a language code to its message text.
 */
public final class HmsCatalog {
    /** Lazily loaded pair of the two tables (kotlin.Pair of JsonMap). */
    public final Lazy tables;

    public HmsCatalog(Function0<?> loader) {
        this.tables = new Lazy(loader);
    }

    /**
     * The message of an entry in the given language, falling back to English; a plain string entry
     * is its own message. Null when there is no entry or no text.
     */
    public static String messageFor(JsonNode entry, String language) {
        if (entry == null || entry instanceof JsonNull) {
            return null;
        }
        if (entry instanceof JsonObjectNode) {
            JsonObjectNode object = (JsonObjectNode) entry;
            String text = textOf(object.get(language));
            if (text == null && language != null && language.length() > 2) {
                text = textOf(object.get(language.substring(0, 2)));
            }
            return text != null ? text : textOf(object.get("en"));
        }
        return textOf(entry);
    }

    private static String textOf(Object value) {
        if (value == null || value instanceof JsonNull) {
            return null;
        }
        String text = value instanceof JsonValue ? ((JsonValue) value).getText() : value.toString();
        return text.isEmpty() ? null : text;
    }
}
