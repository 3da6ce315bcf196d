// Stand-in for a renamed library event type delivered to an EventListener.
package unnamed;

public interface ListenerEvent {
}
