// Stand-in for a renamed library group of entries an EntityStore returns.
package unnamed;

public interface EntryGroup {
}
