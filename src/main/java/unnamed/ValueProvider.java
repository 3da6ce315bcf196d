package unnamed;

/**
 * Supplies a single value on demand; each get may return a different object.
 */
public interface ValueProvider extends SuspendTarget {
    Object get();
}
