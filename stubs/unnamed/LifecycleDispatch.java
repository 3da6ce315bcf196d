// Stand-in for androidx.lifecycle's LifecycleDispatcher holder; STATE is read to load the class.
package unnamed;

public final class LifecycleDispatch {
    public static int STATE;

    private LifecycleDispatch() {
    }
}
