// Stand-in for Compose UI's set of reusable slot ids (renamed), as a subcomposition's placement asks it.
package unnamed;

public interface KeyFilter {
    /** contains: whether key is in the set. */
    boolean matches(Object key);
}
