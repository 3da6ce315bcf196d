// Stand-in for a renamed library class (CollectorTask).
package unnamed;

public class CollectorTask {
}
