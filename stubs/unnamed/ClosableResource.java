// Stand-in for Compose foundation's TextContextMenuSession (renamed): an open text context menu that can be closed.
package unnamed;

public interface ClosableResource {
    /** Closes the menu. */
    void close();
}
