// Stand-in for kotlinx.coroutines' TimeoutCancellationException (renamed): a handler that ran past its time; answered with 504.
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestTimeoutException extends CancellationException {
    public RequestTimeoutException(String message) {
        super(message);
    }
}
