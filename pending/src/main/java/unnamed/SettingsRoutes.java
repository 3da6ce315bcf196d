package unnamed;

/**
 * The settings grid's items that take no arguments (its composable singletons): the display,
 * auto-backup and capture sections.
 */
public final class SettingsRoutes {
    public static final TrackedContent LEADING = new TrackedContent(-1542914215,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                SettingsComposables.DisplaySection((Renderer) composer, 0);
                return kotlin.Unit.INSTANCE;
            }, false);
    public static final TrackedContent MIDDLE = new TrackedContent(-1310741031,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                SettingsComposables.AutoBackupSection((Renderer) composer, 0);
                return kotlin.Unit.INSTANCE;
            }, false);
    public static final TrackedContent TRAILING = new TrackedContent(-1078567847,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                SettingsComposables.CaptureSection((Renderer) composer, 0);
                return kotlin.Unit.INSTANCE;
            }, false);

    private SettingsRoutes() {
    }
}
