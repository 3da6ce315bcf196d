// Stand-in for a renamed library class (SuspendResult).
package unnamed;

public class SuspendResult {
}
