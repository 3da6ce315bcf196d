/*
 * A composable content lambda that draws four text buttons in a fixed order. The first three each
 * wrap a ContextActionTask on the stored context, and the last calls onRestart directly.
 */
package unnamed;

import android.content.Context;

/**
 * The "Dauerbetrieb und Kiosk" section's content: opening the kiosk view, the battery exemption
 * request and the app info screen (ContextActionTask modes 4, 1 and 0), and "Dauerbetrieb
 * einrichten", which runs the screen's restart action.
 */
public final class KioskContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean maintenanceMode;
    public final ValueProvider onRestart;
    public final Context context;

    public KioskContent(boolean maintenanceMode, ValueProvider onRestart, Context context) {
        this.maintenanceMode = maintenanceMode;
        this.onRestart = onRestart;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        // Each button's label comes from its ActionDispatcher kind. The buttons differ only in the
        // action task and the label.
        Closeables.textButton(new ContextActionTask(context, (byte) 4), null, true, null, null, null, null,
                new ActionDispatcher((byte) 22), renderer, 805306368, 510);
        Closeables.textButton(new ContextActionTask(context, (byte) 1), null, true, null, null, null, null,
                new ActionDispatcher((byte) 21), renderer, 805306368, 510);
        Closeables.textButton(new ContextActionTask(context, (byte) 0), null, true, null, null, null, null,
                new ActionDispatcher((byte) 5), renderer, 805306368, 510);
        // This is the only button whose enabled flag varies: it is off while maintenanceMode is
        // true. The other three always pass true.
        Closeables.textButton(onRestart, null, !maintenanceMode, null, null, null, null,
                new ActionDispatcher((byte) 16), renderer, 805306368, 506);
        return kotlin.Unit.INSTANCE;
    }
}
