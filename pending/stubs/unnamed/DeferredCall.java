// Stand-in for a renamed library class (DeferredCall).
package unnamed;

public class DeferredCall {
}
