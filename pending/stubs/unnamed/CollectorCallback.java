// Stand-in for a renamed library class (CollectorCallback).
package unnamed;

public class CollectorCallback {
}
