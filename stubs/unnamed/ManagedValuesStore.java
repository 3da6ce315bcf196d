// Stand-in for Compose's managed values store (entered once into a composition).
package unnamed;

public final class ManagedValuesStore {
    public boolean initialized;
    public boolean entered;

    /** Readies the store before it enters a composition. */
    public void prepare() {
        initialized = true;
    }
}
