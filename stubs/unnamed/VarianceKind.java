// Stand-in for kotlin-reflect's Variance.
package unnamed;

public enum VarianceKind {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
