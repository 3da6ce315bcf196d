package unnamed;

import java.util.Map;

/**
 * The catalog of printer error codes: a code's message and its help link, for the printer's model. The catalog
 * comes from the app's settings (a map of code to entry, entries being maps with "message" and "wikiUrl"); codes
 * it does not know give no message.
 */
public final class ApiClient {
    /** Gives the settings the catalog is read from. */
    public final kotlin.jvm.functions.Function0<Object> settings;

    public ApiClient(kotlin.jvm.functions.Function0<Object> settings) {
        this.settings = settings;
    }

    /** The message of code for the model (a model-specific entry "<code>@<model>" wins), or null. */
    public ErrorMessage lookupError(String code, String model) {
        Object source = settings.invoke();
        Object catalog = source instanceof AppSettings ? ((AppSettings) source).current() : source;
        if (!(catalog instanceof Map)) {
            return null;
        }
        Object entry = model != null ? ((Map) catalog).get(code + "@" + model) : null;
        if (entry == null) {
            entry = ((Map) catalog).get(code);
        }
        if (!(entry instanceof Map)) {
            return null;
        }
        Object message = ((Map) entry).get("message");
        Object wiki = ((Map) entry).get("wikiUrl");
        return new ErrorMessage(message != null ? message.toString() : null, wiki != null ? wiki.toString() : null);
    }
}
