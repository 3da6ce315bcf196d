/*
 * Main screen of the app, hosting a Compose UI. onCreate initializes the service registry,
 * schedules startup jobs, asks for notification permission on API 33 and above, and installs the
 * Compose content. It either reuses an existing host view or adds a new one. onResume refreshes a
 * state value, read by the composed UI, that says whether battery optimizations are ignored for
 * this app.
 */
package at.elsavo.bambutelemetry.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseComponentActivity;
import unnamed.ComposeContentLambda;
import unnamed.ComposeDefaults;
import unnamed.ComposeHostView;
import unnamed.ContentBlock;
import unnamed.MutableValueState;
import unnamed.PathOps;
import unnamed.RegistryOwnerLookup;
import unnamed.ServiceLocator;
import unnamed.StartupScheduler;
import unnamed.Utf8Codec;
import unnamed.ValueHolder2;

public final class MainActivity extends BaseComponentActivity {
    /** The Compose compiler's stability flag of this class; callers read it only to load the class. */
    public static final int defaultFlag = 8;

    /**
     * Starts as true and holds the real value only after the first onResume.
     */
    public final MutableValueState ignoringBatteryState;

    public MainActivity() {
        Boolean bool = Boolean.TRUE;
        this.ignoringBatteryState = ValueHolder2.mutableValueOf(bool);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator.registry.init(this);
        StartupScheduler.scheduleJobs(this);
        // POST_NOTIFICATIONS is a runtime permission from API 33; older versions grant
        // notifications without a request.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(this, (byte) 0);
        ContentBlock contentBlock = new ContentBlock(636821501, composeContentLambda, true);
        ViewGroup.LayoutParams layoutParams = ComposeDefaults.layoutParams;
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        // If the content root already holds a host view, only its content is replaced and no
        // second view is added.
        ComposeHostView composeView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(contentBlock);
        } else {
            ComposeHostView composeView2 = new ComposeHostView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(contentBlock);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set to this activity only when lookup from the decor view finds
            // none, so an owner already installed there is kept.
            if (Utf8Codec.findOwnerByTag(decorView) == null) {
                decorView.setTag(2131099752, this);
            }
            if (PathOps.findStoreOwner(decorView) == null) {
                decorView.setTag(2131099756, this);
            }
            if (RegistryOwnerLookup.findRegistryOwner(decorView) == null) {
                decorView.setTag(2131099755, this);
            }
            setContentView(composeView2, ComposeDefaults.layoutParams);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read on every resume, so a change made in system settings shows up when the user
        // returns.
        boolean zIsIgnoringBatteryOptimizations = ((PowerManager) getSystemService(PowerManager.class)).isIgnoringBatteryOptimizations(getPackageName());
        MutableValueState mutableValueState = this.ignoringBatteryState;
        Boolean boolValueOf = Boolean.valueOf(zIsIgnoringBatteryOptimizations);
        mutableValueState.setValue(boolValueOf);
    }
}
