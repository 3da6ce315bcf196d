// Stand-in for the Compose runtime's Applier (renamed): applies node changes to the tree of nodes.
package unnamed;

public interface ej {
    /** The applier's operation that takes no argument, as FlushOp applies it. */
    void flush();
}
