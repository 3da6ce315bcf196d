// Stand-in for a listener kept in a ListMap entry.
package unnamed;

public interface EntryListener {
}
