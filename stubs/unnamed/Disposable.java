// Stands in for RxJava's Disposable (renamed).
package unnamed;

public interface Disposable {
    /** Releases the resource; calling it again has no effect. */
    void dispose();
}
