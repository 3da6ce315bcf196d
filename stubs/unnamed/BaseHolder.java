// Stand-in for a renamed library holder base class (no members called).
package unnamed;

public abstract class BaseHolder {
}
