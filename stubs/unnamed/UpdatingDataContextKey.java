// Stand-in for androidx.datastore's UpdatingDataContextElement.Companion.Key (renamed): the context key of the nested-updateData check.
package unnamed;

public final class UpdatingDataContextKey implements ContextKey {
    /** The one key all such elements share. */
    public static final UpdatingDataContextKey key = new UpdatingDataContextKey();

    private UpdatingDataContextKey() {
    }
}
