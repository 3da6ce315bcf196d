// Stand-in for a renamed Compose holder of the flag that tells whether reusable content is active.
package unnamed;

public abstract class ProviderState {
    /** The active flag, a State of Boolean. */
    public final State flag;

    protected ProviderState(State flag) {
        this.flag = flag;
    }
}
