// Stand-in for a renamed library resource that can be released.
package unnamed;

public interface Releasable {
}
