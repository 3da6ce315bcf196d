// Stand-in for an entry of kotlin-reflect's package fragment list (renamed).
package unnamed;

public interface ClassifierEntry {
}
