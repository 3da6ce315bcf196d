/*
 * Decides whether a job's constraints involve the network. Its observeConstraint method supplies a
 * callback-driven flow that watches the constraint through the connectivity manager.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintController implements ConstraintTracker {
    public final ConnectivityManager connectivityManager;
    public NetworkConstraintController(ConnectivityManager networkState) {
        this.connectivityManager = networkState;
    }

    @Override
    public boolean isConstraintMet(EntityKind spec) {
        Constraints var = spec.constraints;
        // The constraint applies when either an explicit network request is set or the required
        // network type is anything other than NOT_REQUIRED.
        return (var.networkRequest.request != null) || (var.requiredNetworkType != NetworkType.NOT_REQUIRED);
    }

    @Override
    public FlowSource observeConstraint(Constraints var) {
        FlowTask callbackFlowTask = new FlowTask(var, this, null, (byte) 17);
        OverflowPolicy var3 = OverflowPolicy.SUSPEND;
        DefaultContext SequentialExecutor = DefaultContext.INSTANCE;
        // The flow task suspends its producer when the buffer is full, since SUSPEND is passed as
        // the overflow policy.
        return new FlowSource(callbackFlowTask, SequentialExecutor, -2, var3);
    }
}
