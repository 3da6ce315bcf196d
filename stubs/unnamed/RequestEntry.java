// Stand-in for a Compose runtime pending request (renamed): the waiter to resume when the request is served.
package unnamed;

public final class RequestEntry {
    public final RequestCallback callback;

    public RequestEntry(RequestCallback callback) {
        this.callback = callback;
    }
}
