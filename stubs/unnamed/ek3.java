// Stand-in for WorkManager's PackageManagerHelper (renamed): enables or disables a component.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ek3 {
    private ek3() {
    }

    public static void a(Context context, Class<?> klass, boolean enabled) {
        // Exceptions escape here, while WorkManager's helper catches and logs them.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, klass.getName()),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
