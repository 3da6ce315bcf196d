/*
 * Wraps Ktor's Parameters and passes single-value and multi-value lookups straight through to it.
 */
package unnamed;

import io.ktor.http.Parameters;
import java.util.List;

/** A request's query parameters as the query parsers (Wrapper2 type 15) read them. */
public final class RequestParams {
    public final Parameters parameters;

    public RequestParams(Parameters parameters) {
        this.parameters = parameters;
    }

    /** The first value of name, or null. */
    public String getParam(String name) {
        // Parameters.get returns only the first value when a name repeats.
        return parameters.get(name);
    }

    /** Every value of name, or null when it is absent. */
    public List<String> getParams(String name) {
        // getAll returns null rather than an empty list for an absent name.
        return parameters.getAll(name);
    }
}
