// Stand-in for the renamed Compose UI Modifier: folds over its elements and tests them.
package unnamed;

public interface ps2 {
    /** Folds the elements from the outermost in, starting from acc. */
    Object a(CoroutineBlock operation, Object acc);

    /** Whether every element satisfies the predicate. */
    boolean b(Callback2 predicate);

    /** then: this modifier followed by other; folds run over this one's elements first. */
    default ps2 c(ps2 other) {
        ps2 outer = this;
        // Always wraps; Compose's then returns this when other is the empty Modifier.
        return new ps2() {
            @Override
            public Object a(CoroutineBlock operation, Object acc) {
                return other.a(operation, outer.a(operation, acc));
            }

            @Override
            public boolean b(Callback2 predicate) {
                return outer.b(predicate) && other.b(predicate);
            }
        };
    }
}
