// Stand-in for Ktor's MissingApplicationPluginException (io.ktor.server.application's exception does the work).
package unnamed;

import io.ktor.server.application.MissingApplicationPluginException;
import io.ktor.util.AttributeKey;

public final class MissingKeyException extends RuntimeException {
    public MissingKeyException(AttributeKey<?> key) {
        // Only the message is kept; this is not a MissingApplicationPluginException, so handlers
        // for that type miss it.
        super(new MissingApplicationPluginException(key).getMessage());
    }
}
