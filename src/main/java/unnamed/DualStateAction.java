/*
 * Click action that sets two status-screen flags at once, picked by kind.
 */
package unnamed;

/**
 * Click action over two flags of the status screen: kind 0 raises {@link #first} and lowers
 * {@link #second}, so only the first one's view shows.
 */
public final class DualStateAction implements ValueProvider {
    public final MutableValue first;
    public final MutableValue second;
    public final byte kind;

    public DualStateAction(MutableValue first, MutableValue second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 0 is the only one handled; any other kind throws at click time.
        switch (this.kind) {
            case 0:
                this.first.setValue(Boolean.TRUE);
                // Both flags are set in one call, so the two views never show together after it.
                this.second.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("DualStateAction kind " + this.kind);
        }
    }
}
