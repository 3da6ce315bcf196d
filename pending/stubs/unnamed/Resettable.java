// Stand-in for a renamed library class (Resettable).
package unnamed;

public interface Resettable {
}
