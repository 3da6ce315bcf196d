// Stand-in for a renamed library class (CallBlockAdapter).
package unnamed;

public class CallBlockAdapter {
}
