/*
 * Re-runs one settings section chosen by kind, passing the stored change flags with their lowest
 * bit set.
 */
package unnamed;

/** Re-runs a settings section that takes only change flags: kind 16 AutoBackupSection, 17 CaptureSection, 18 DisplaySection. */
public final class IntRestartAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final byte kind;

    public IntRestartAction(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument is the composer, cast to Renderer; the second is ignored.
        Renderer renderer = (Renderer) composer;
        switch (kind) {
            case 16:
                SettingsComposables.AutoBackupSection(renderer, changed | 1);
                break;
            case 17:
                SettingsComposables.CaptureSection(renderer, changed | 1);
                break;
            // Kind 18 lands here, and so does any kind other than 16 and 17.
            default:
                SettingsComposables.DisplaySection(renderer, changed | 1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
