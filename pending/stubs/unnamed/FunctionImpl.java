// Stand-in for a renamed library class (FunctionImpl).
package unnamed;

public interface FunctionImpl {
}
