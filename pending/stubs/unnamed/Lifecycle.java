// Stand-in for a renamed library class (Lifecycle).
package unnamed;

public interface Lifecycle {
}
