// Stand-in for a renamed library entry type an EntityStore finds by name.
package unnamed;

public interface Entry {
}
