// Stand-in for a renamed library interface of objects with bit flags.
package unnamed;

public interface Flaggable {
}
