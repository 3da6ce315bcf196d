/*
 * Answers message lookups from whatever the settings supplier returns: lookupError reads the map
 * catalog afresh on every call, tables holds the pair used by the HMS diff, and messageFor picks
 * one language out of a single table entry.
 */
package unnamed;

import java.util.Map;

/**
 * The catalog of printer error codes: a code's message and its help link, for the printer's model. The catalog
 * comes from the app's settings (a map of code to entry, entries being maps with "message" and "wikiUrl"); codes
 * it does not know give no message. For the HMS diff, the same source gives the two JSON tables (error codes, HMS
 * codes) keyed by the 8-digit hex code, each entry mapping a language code to its message text.
 */
public final class ApiClient {
    /** Gives the settings the catalog is read from. */
    public final kotlin.jvm.functions.Function0<Object> settings;

    /**
     * The pair of tables (a Couple of JsonMap) the HMS diff reads, loaded from the source once on first use; a source
     * that gives no such pair gives two empty tables, so its codes have no message.
     */
    public final Lazy tables;

    public ApiClient(kotlin.jvm.functions.Function0<Object> settings) {
        this.settings = settings;
        this.tables = new Lazy(() -> {
            Object source = settings.invoke();
            return source instanceof Couple ? source
                    : new Couple(new JsonMap(java.util.Collections.emptyMap()), new JsonMap(java.util.Collections.emptyMap()));
        });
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
            // A regional code such as "de-AT" with no entry falls back to "de", then to "en";
            // codes of two letters or fewer skip the middle step.
            if (text == null && language != null && language.length() > 2) {
                text = textOf(object.get(language.substring(0, 2)));
            }
            return text != null ? text : textOf(object.get("en"));
        }
        // A non-object entry is used as it is, whatever language was asked for.
        return textOf(entry);
    }

    private static String textOf(Object value) {
        if (value == null || value instanceof JsonNull) {
            return null;
        }
        String text = value instanceof JsonValue ? ((JsonValue) value).getText() : value.toString();
        // Empty text counts as missing, so an empty entry for the requested language falls through
        // to English.
        return text.isEmpty() ? null : text;
    }

    /** The message of code for the model (a model-specific entry "<code>@<model>" wins), or null. */
    public ErrorMessage lookupError(String code, String model) {
        Object source = settings.invoke();
        // An AppSettings source is unwrapped to its current value; any other source must itself be
        // the Map.
        Object catalog = source instanceof AppSettings ? ((AppSettings) source).current() : source;
        if (!(catalog instanceof Map)) {
            return null;
        }
        // Code "E1" with model "M" tries "E1@M" first, then "E1"; a null model tries only "E1".
        Object entry = model != null ? ((Map) catalog).get(code + "@" + model) : null;
        if (entry == null) {
            entry = ((Map) catalog).get(code);
        }
        // An entry that is not a map, such as a bare string, gives null.
        if (!(entry instanceof Map)) {
            return null;
        }
        Object message = ((Map) entry).get("message");
        Object wiki = ((Map) entry).get("wikiUrl");
        // Missing keys give null fields, not a null result, so an entry that lacks both keys still
        // yields an ErrorMessage.
        return new ErrorMessage(message != null ? message.toString() : null, wiki != null ? wiki.toString() : null);
    }
}
