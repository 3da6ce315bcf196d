// Stand-in for a renamed library class (DelegateContext).
package unnamed;

public class DelegateContext {
}
