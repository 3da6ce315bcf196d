// Stand-in for a renamed library class (BaseFlowManager).
package unnamed;

public abstract class BaseFlowManager {
}
