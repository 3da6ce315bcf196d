// Stand-in for a renamed load callback that sets its state to true once loading succeeded.
package unnamed;

public final class PendingRegistration {
    public final MutableBoolean result;
    public final Wrapper owner;

    public PendingRegistration(MutableBoolean result, Wrapper owner) {
        this.result = result;
        this.owner = owner;
    }

    public void onInitialized() {
        result.setValue(Boolean.TRUE);
    }

    public void onFailed(Throwable error) {
    }
}
