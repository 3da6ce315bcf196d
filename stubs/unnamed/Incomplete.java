// Stand-in for kotlinx.coroutines' Incomplete (renamed): a job state that is not final yet.
package unnamed;

public interface Incomplete {
    boolean isActive();

    /** The list of handler nodes, or null when the state holds none or a single node. */
    NodeList list();
}
