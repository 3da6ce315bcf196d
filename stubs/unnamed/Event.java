// Stand-in for a library event type handed to event handlers (no members called yet).
package unnamed;

public interface Event {
}
