// Stand-in for Compose foundation's RowScope (RowScopeInstance): the receiver of a row's or a button's content.
package unnamed;

public final class RowLayoutScope {
    /** The one scope every row content is called with. */
    public static final RowLayoutScope INSTANCE = new RowLayoutScope();

    private RowLayoutScope() {
    }
}
