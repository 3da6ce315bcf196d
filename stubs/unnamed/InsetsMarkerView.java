// Stand-in for androidx.activity's edge-to-edge marker view (renamed): re-applies the bar styles on a configuration change.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class InsetsMarkerView extends View {
    public final Runnable applier;

    public InsetsMarkerView(Runnable applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
