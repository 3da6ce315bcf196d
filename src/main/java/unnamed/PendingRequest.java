/*
 * Bundles a request message with its qos level and retained flag, all held in final fields.
 */
package unnamed;

public final class PendingRequest {
    public final RequestMessage request;
    public final int qos;
    public final boolean retained;

    public PendingRequest(RequestMessage request, int qos, boolean retained) {
        this.request = request;
        this.qos = qos;
        this.retained = retained;
    }
}
