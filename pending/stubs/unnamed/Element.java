// Stand-in for a renamed library class (Element).
package unnamed;

public interface Element {
}
