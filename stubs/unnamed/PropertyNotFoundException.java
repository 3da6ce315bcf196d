// Stand-in for the renamed WorkManager/Data property lookup failure.
package unnamed;

public final class PropertyNotFoundException extends RuntimeException {
    public PropertyNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
