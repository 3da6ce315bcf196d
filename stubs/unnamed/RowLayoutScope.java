// Stand-in for Compose foundation's RowScope (with RowScopeInstance): the receiver of a row's or a button's content.
package unnamed;

/** Some screens name the same scope Screen, so it is one too. */
public interface RowLayoutScope extends Screen {
    /** The one scope every row content is called with. */
    RowLayoutScope INSTANCE = new RowLayoutScope() {
    };
}
