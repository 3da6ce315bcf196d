// Stand-in for the lookup that maps a stored id to the id now in use.
package unnamed;

public interface IdResolver {
    long resolveId(long id);
}
