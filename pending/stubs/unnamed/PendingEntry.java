// Stand-in for a renamed library class (PendingEntry).
package unnamed;

public class PendingEntry {
}
