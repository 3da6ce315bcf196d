// Stand-in for Compose's RecomposeScopeImpl (renamed): d is the block that re-runs the group.
package unnamed;

public final class b54 {
    public qh1 d;
}
