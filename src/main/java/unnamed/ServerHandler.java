/*
 * Holds an arity, a completion object and a kind byte for a server handler. All three are fixed at
 * construction.
 */
package unnamed;

/** The HTTP server's request handler of the service (kind 1), with the arity of its handler function. */
public final class ServerHandler {
    public final int arity;
    public final Object completion;
    public final byte kind;

    public ServerHandler(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }
}
