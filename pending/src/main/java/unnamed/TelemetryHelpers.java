package unnamed;

import android.content.Context;

import at.elsavo.bambutelemetry.service.GlbWorker;

/**
 * Static state and helpers shared by the app's screens and service: the cached window insets
 * helper, the stack inspector used for logger names, and the start of plate GLB generation.
 */
public final class TelemetryHelpers {
    /** Unique work name of the plate GLB generation. */
    public static final String GLB_WORK = "glb";

    /** The insets helper chosen once by SDK level (KioskActivity). */
    public static InsetsHelperLegacy insetsHelper;

    /** The stack inspector for logger name checks, created at most once. */
    public static StackInspector currentState;

    /** Whether creating currentState was tried already. */
    public static boolean initialized;

    private TelemetryHelpers() {
    }

    /**
     * Queues the generation of the plate GLB meshes still missing (GlbWorker) as unique work; a
     * run already queued or running is kept, and it picks up every plate waiting at its start.
     */
    public static void initialize(Context context) {
        BackgroundWorkManager workManager = BackgroundWorkManager.getInstance(context.getApplicationContext());
        OneTimeRequest request = (OneTimeRequest) new OneTimeRequestBuilder(GlbWorker.class, (byte) 0).build();
        workManager.enqueueUniqueWork(GLB_WORK, UniqueWorkPolicy.KEEP, request);
    }

    /** When capture starts, plates imported while it was off get their GLB meshes. */
    public static void onServiceStarted(Context service) {
        initialize(service);
    }
}
