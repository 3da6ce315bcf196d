// Stand-in for a renamed library class (Configurable).
package unnamed;

public interface Configurable {
}
