// Stand-in for the base of Compose's snapshot flow managers (which snapshot reads each subscription saw).
package unnamed;

import java.util.List;

public abstract class BaseFlowManager {
    public final Object lock = new Object();
    public final byte kind;

    protected BaseFlowManager(byte kind) {
        this.kind = kind;
    }

    public abstract void clearPending(CompletableHandle handle);

    public abstract void commitSnapshot();

    public abstract void releaseAll();

    public abstract Callback2 manage(CompletableHandle handle);

    public abstract void resetState(CompletableHandle handle);

    /** Hands accepted values of name on; managers without listeners keep nothing. */
    public void emit(String name, List values) {
    }
}
