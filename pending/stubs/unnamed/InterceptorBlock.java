// Stand-in for a renamed library class (InterceptorBlock).
package unnamed;

public class InterceptorBlock {
}
