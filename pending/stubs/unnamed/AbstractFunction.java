// Stand-in for a renamed library class (AbstractFunction).
package unnamed;

public abstract class AbstractFunction {
}
