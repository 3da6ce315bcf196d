// Stand-in for Compose foundation's ColumnScope (renamed) as column content receives it.
package unnamed;

public interface ColumnArea {
    /** The one scope every card's column content is called with (ColumnScopeInstance). */
    ColumnArea INSTANCE = new Instance();

    /** ColumnScopeInstance; some screens take the scope under the renamed ValueProvider type, so it is one too (itself). */
    final class Instance implements ColumnArea, ValueProvider {
        @Override
        public Object get() {
            return this;
        }
    }
}
