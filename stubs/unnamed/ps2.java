// Stand-in for the renamed Compose UI Modifier: folds over its elements and tests them.
package unnamed;

public interface ps2 {
    /** Folds the elements from the outermost in, starting from acc. */
    Object a(CoroutineBlock operation, Object acc);

    /** Whether every element satisfies the predicate. */
    boolean b(Callback2 predicate);
}
