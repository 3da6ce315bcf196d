// Stand-in for a renamed item of a status list (kotlinx.coroutines' select/state items as merged): something a status filter tests.
package unnamed;

public interface StatusItem {
}
