// Stand-in for a Ktor StatusPages status handler wrapping its lambda; only the members the app calls.
package unnamed;

public final class StatusHandler {

    public final ExceptionHandler handler;
    public final Object continuation;
    public final byte kind;

    public StatusHandler(ExceptionHandler handler, Object continuation, byte kind) {
        this.handler = handler;
        this.continuation = continuation;
        this.kind = kind;
    }
}
