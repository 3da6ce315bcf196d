/*
 * Dispatches on kind: three kinds recompose a log screen, and every other kind returns Unit
 * without doing anything.
 */
package unnamed;

/**
 * A merged lambda class. Kinds 0 to 3 are the layout node setters the log screens pass to
 * ComposerSetters.set (measure policy, locals, key hash, modifier); kinds 26, 27 and 28 re-run
 * RawDataScreen, LogsScreen and ReplayScreen with the flags they were called with.
 */
public final class UpdateLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The setter kinds are identities only; invoke treats them like any unmatched kind.
     */
    public static final byte SET_MEASURE_POLICY = 0;
    public static final byte SET_LOCAL_MAP = 1;
    public static final byte SET_COMPOSITE_KEY_HASH = 2;
    public static final byte SET_MODIFIER = 3;

    /**
     * The changed flags recorded when the screen was first called, passed on again when it is
     * re-run.
     */
    public final int changed;
    public final byte kind;

    public UpdateLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        Renderer renderer = (Renderer) composer;
        switch (kind) {
            case 26:
                // The lowest bit is set before the flags are passed on, so a recorded 6 becomes 7;
                // the second argument of invoke is ignored.
                LogScreensKt.RawDataScreen(renderer, changed | 1);
                break;
            case 27:
                LogScreensKt.LogsScreen(renderer, changed | 1);
                break;
            case 28:
                LogScreensKt.ReplayScreen(renderer, changed | 1);
                break;
            default:
                // A setter: Renderer.applyToNode reads the value, not the setter.
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
