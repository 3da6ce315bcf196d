/*
 * Static holders for a lazily filled HTTP client slot and a shared data store holder.
 */
package unnamed;

public abstract class AppServices {
    public static final LazySlot httpClient;
    public static final DataStoreHolder dataStore;

    static {
        SlotFactory factory = new SlotFactory((byte) 7);
        httpClient = new LazySlot(factory);
        dataStore = new DataStoreHolder();
    }
}
