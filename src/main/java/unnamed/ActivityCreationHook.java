/*
 * Hands each activity passed to the creation callback to ActivityHelper, after reading the shared
 * lifecycle dispatch state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationHook extends ActivityCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int dispatchState = LifecycleDispatch.STATE;
        ActivityHelper.register(activity);
    }
}
