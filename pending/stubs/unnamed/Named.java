// Stand-in for a renamed library class (Named).
package unnamed;

public interface Named {
}
