// Stand-in for the request error that carries an HTTP status and the message sent to the client.
package unnamed;

public final class StatusException extends RuntimeException {

    public final LogTag status;

    public StatusException(LogTag status, String message) {
        super(message);
        this.status = status;
    }

    public LogTag getStatus() {
        return status;
    }
}
