// Stand-in for the Compose runtime's DerivedStateObserver (renamed): told when a derived state's calculation
// starts and ends.
package unnamed;

public interface dj1 {
    /** done */
    void a();

    /** start */
    void b();
}
