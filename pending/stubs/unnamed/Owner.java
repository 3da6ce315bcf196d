// Stand-in for a renamed library class (Owner).
package unnamed;

public interface Owner {
}
