// Stand-in for the event hub's sink (renamed): events recorded by the store are published to it.
package unnamed;

public interface HandlerRegistry {
    void register(EventRecord event);
}
