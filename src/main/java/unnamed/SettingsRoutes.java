/*
 * Three settings grid items, each built once at class load and reused. Each pairs a fixed key with
 * an ActionDispatcher kind that selects its section.
 */
package unnamed;

/**
 * The settings grid's items that take no arguments (its composable singletons): the capture,
 * auto-backup and display sections (ActionDispatcher 17, 18 and 19).
 */
public final class SettingsRoutes {
    public static final TrackedContent LEADING = new TrackedContent(-1542914215, new ActionDispatcher((byte) 17), false);
    public static final TrackedContent MIDDLE = new TrackedContent(-1310741031, new ActionDispatcher((byte) 18), false);
    public static final TrackedContent TRAILING = new TrackedContent(-1078567847, new ActionDispatcher((byte) 19), false);

    /**
     * Private, because only the static items are used.
     */
    private SettingsRoutes() {
    }
}
