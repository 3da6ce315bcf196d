/*
 * Holds the arguments of one SettingsComposables.InfoRow call so that call can be made again, as a
 * Function2 the composer invokes.
 */
package unnamed;

/** Re-runs SettingsComposables.InfoRow with its arguments. */
public final class InfoRowRestartAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String label;
    public final String text;
    public final boolean checked;
    public final Callback2 onClick;
    public final int changed;

    public InfoRowRestartAction(String label, String text, boolean checked, Callback2 onClick, int changed) {
        this.label = label;
        this.text = text;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not used; the stored change flags are passed with their lowest
        // bit set.
        SettingsComposables.InfoRow(label, text, checked, onClick, (Renderer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
