// Stand-in for kotlin-reflect's Variance (renamed) as the position a substituted type appears in.
package unnamed;

public enum TypePosition {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
