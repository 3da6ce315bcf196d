// Stand-in for a renamed coroutine target interface (no members called).
package unnamed;

public interface SuspendTarget {
}
