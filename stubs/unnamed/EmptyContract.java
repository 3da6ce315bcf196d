// Stand-in for a renamed library contract interface with no members.
package unnamed;

public interface EmptyContract {
}
