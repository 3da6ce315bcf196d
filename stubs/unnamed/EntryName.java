// Stand-in for a renamed library entry name an EntityStore looks up.
package unnamed;

public interface EntryName {
}
