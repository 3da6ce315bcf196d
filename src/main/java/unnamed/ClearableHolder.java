/*
 * Resettable holder whose reset drops its single state reference to null.
 */
package unnamed;

public final class ClearableHolder extends ResettableBase {
    public HolderState state;

    @Override
    public final void reset() {
        this.state = null;
    }
}
