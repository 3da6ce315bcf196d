// Stand-in for a renamed Compose item state: the current item and the selection state beside it.
package unnamed;

import androidx.compose.runtime.State;

public abstract class ItemState {
    public final State selection;

    protected ItemState(State selection) {
        this.selection = selection;
    }

    /** The item as it is now. */
    public abstract Object current();
}
