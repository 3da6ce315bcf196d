/*
 * Single-method source that returns a ji2 from getSnapshot.
 */
package unnamed;

public interface Provider {
    ji2 getSnapshot();
}
