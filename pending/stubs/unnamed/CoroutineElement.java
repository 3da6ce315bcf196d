// Stand-in for a renamed library class (CoroutineElement).
package unnamed;

public interface CoroutineElement {
}
