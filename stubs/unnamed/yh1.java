// Stand-in for a renamed library handler interface (no members called).
package unnamed;

public interface yh1 {
}
