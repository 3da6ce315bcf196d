// Stand-in for the Compose runtime's ObserverHandle (renamed) of a global write observer: dispose removes it.
package unnamed;

public final class ObserverHandle implements Disposable {
    private final Object observer;

    public ObserverHandle(Object observer) {
        this.observer = observer;
    }

    @Override
    public void dispose() {
        synchronized (ListenerRegistry.lock) {
            ListenerRegistry.listeners = CollectionSorter.minus(ListenerRegistry.listeners, observer);
        }
        ListenerRegistry.advance(ListenerRegistry.defaultCallback);
    }
}
