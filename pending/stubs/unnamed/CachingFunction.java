// Stand-in for a renamed library class (CachingFunction).
package unnamed;

public class CachingFunction {
}
