// Stand-in for kotlin-reflect's DescriptorKindFilter: a mask of declaration kinds.
package unnamed;

public final class KindFilter {
    public static final KindFilter FUNCTIONS = new KindFilter(16);
    public static final KindFilter VARIABLES = new KindFilter(32);
    /** Functions and variables together. */
    public static final KindFilter CALLABLES = new KindFilter(16 | 32);

    public final int kindMask;

    public KindFilter(int kindMask) {
        this.kindMask = kindMask;
    }

    /** True when this filter accepts any of the given kinds. */
    public boolean acceptsKinds(int kinds) {
        return (kindMask & kinds) != 0;
    }
}
