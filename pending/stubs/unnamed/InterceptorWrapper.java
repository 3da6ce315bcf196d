// Stand-in for a renamed library class (InterceptorWrapper).
package unnamed;

public class InterceptorWrapper {
}
