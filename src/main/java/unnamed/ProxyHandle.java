/*
 * Wraps an IncomingMessage as a ProxyInterface, keeping it in delegate.
 */
package unnamed;

public final class ProxyHandle implements ProxyInterface {
    public final IncomingMessage delegate;

    public ProxyHandle(IncomingMessage delegate) {
        this.delegate = delegate;
    }
}
