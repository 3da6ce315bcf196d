/*
 * Captures a flag and a callback and, when invoked as a grid item, composes the kiosk settings
 * section with them.
 */
package unnamed;

/** The settings-grid item for continuous operation and kiosk: the flag and the restart action it hands on. */
public final class ToggleContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean enabled;
    public final ValueProvider callback;

    public ToggleContent(boolean enabled, ValueProvider callback) {
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // The item scope and the incoming changed flags are ignored; the section always gets 0.
        SettingsComposables.KioskSection(enabled, callback, (Renderer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
