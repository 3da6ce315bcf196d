// Stand-in for a registry whose entries map sits behind a property delegate.
package unnamed;

public final class KeyedRegistry {
    public static final Object[] PROPERTIES = new Object[] {"entries"};

    public final Object entriesDelegate;

    public KeyedRegistry(Object entriesDelegate) {
        this.entriesDelegate = entriesDelegate;
    }
}
