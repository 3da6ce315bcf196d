// Stand-in for a renamed library class (PendingCallback).
package unnamed;

public class PendingCallback {
}
