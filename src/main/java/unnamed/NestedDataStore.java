/*
 * Context element that records which preferences store an updateData call is running for, linked
 * to the element of any enclosing call. updateData walks that chain from the innermost level
 * outward. It fails through Preconditions2.failState when some level already holds the same store
 * instance. Reaching the end of the chain without a match just returns.
 */
package unnamed;

public final class NestedDataStore implements ContextElement2 {
    public final NestedDataStore value;
    public final PreferencesDataStore android;

    public NestedDataStore(NestedDataStore parent, PreferencesDataStore store) {
        this.value = parent;
        this.android = store;
    }

    @Override
    public final ContextElement2 get(ContextKey checkpointBuilder) {
        return Brush.getElement(this, checkpointBuilder);
    }

    @Override
    public final Object fold(FlowSource operation, Object obj) {
        // Folding passes the accumulator and this element to the operation once.
        return operation.invoke(obj, this);
    }

    @Override
    public final aj0 minusKey(ContextKey checkpointBuilder) {
        return Brush.minusElementKey(this, checkpointBuilder);
    }

    public final void updateData(DataStoreApi datastorePreferencesTransform) {
        // Stores are compared by identity, so a different store instance with equal contents does
        // not count as nesting.
        if (this.android != datastorePreferencesTransform) {
            NestedDataStore parent = this.value;
            if (parent != null) {
                parent.updateData(datastorePreferencesTransform);
                return;
            }
            return;
        }
        Preconditions2.failState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final ContextKey getKey() {
        return UpdatingDataContextKey.key;
    }

    @Override
    public final aj0 plus(aj0 context) {
        return Brush.plusContext(this, context);
    }
}
