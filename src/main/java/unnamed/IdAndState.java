/*
 * Mutable pair of an item id and a WorkInfoState with value equality. Ids are compared through
 * Closeables.areEqual and states by reference.
 */
package unnamed;

public final class IdAndState {
    public String itemId;
    public WorkInfoState itemState;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState) obj;
        if (!Closeables.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (this.itemState != other.itemState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. A null id or state throws NullPointerException even
        // though equals accepts them.
        return (this.itemId.hashCode() * 31) + this.itemState.hashCode();
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.itemId + ", state=" + this.itemState + ")";
    }
}
