// Stand-in for a renamed library class (Tagged).
package unnamed;

public interface Tagged {
}
