// Stand-in for Ktor client's HttpClient as the merged code sees it (renamed): the holder of the engine.
package unnamed;

public final class ClientHolder {
    /** The engine the client sends its requests through. */
    public final Object client;

    public ClientHolder(Object client) {
        this.client = client;
    }
}
