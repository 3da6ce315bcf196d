/*
 * A Function2 that recomposes a settings composable with stored arguments. The first argument is
 * cast to Renderer and the second is ignored. Kind 1 renders SettingsGrid, and every other kind
 * renders KioskSection.
 */
package unnamed;

/** Re-runs a settings piece that takes the maintenance flag and the restart action: kind 1 SettingsGrid, kind 2 KioskSection. */
public final class FlagRestartAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean maintenanceMode;
    public final ValueProvider onRestart;
    public final int changed;
    public final byte kind;

    public FlagRestartAction(boolean maintenanceMode, ValueProvider onRestart, int changed, byte kind) {
        this.maintenanceMode = maintenanceMode;
        this.onRestart = onRestart;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Renderer renderer = (Renderer) composer;
        if (kind == 1) {
            // Both branches forward the stored changed value with bit 0 set.
            SettingsComposables.SettingsGrid(maintenanceMode, onRestart, renderer, changed | 1);
        } else {
            SettingsComposables.KioskSection(maintenanceMode, onRestart, renderer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
