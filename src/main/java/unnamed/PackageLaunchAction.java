/*
 * When invoked with a ClosableResource, this callback launches the activity described by
 * resolveInfo through the shared ActivityStarter and then closes the resource.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class PackageLaunchAction implements Callback2 {

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean forceLaunch;
    public final String label;
    public final long timeoutMillis;

    public PackageLaunchAction(Context context, ResolveInfo resolveInfo, boolean forceLaunch, String label, long timeoutMillis) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.forceLaunch = forceLaunch;
        this.label = label;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object invoke(Object arg) {
        ClosableResource resource = (ClosableResource) arg;
        // The starter is read from the static InsertAdapter.defaultFormat on each invocation. The
        // timeout is wrapped in a TextSpan before it is passed on.
        ActivityStarter appUtil = InsertAdapter.defaultFormat;
        ((ActivityStarter) appUtil).start(
                this.context,
                this.resolveInfo,
                this.forceLaunch,
                this.label,
                new TextSpan(this.timeoutMillis)
        );
        // Runs only after start returns. If start throws, the resource stays open.
        resource.close();
        return Unit.INSTANCE;
    }
}
