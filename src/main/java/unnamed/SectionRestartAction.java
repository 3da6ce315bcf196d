package unnamed;

/** Re-runs SettingsSection (kind 22) with its title and content. */
public final class SectionRestartAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final String title;
    public final ComposableBody content;

    public SectionRestartAction(byte kind, int changed, String title, ComposableBody content) {
        this.kind = kind;
        this.changed = changed;
        this.title = title;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComposables.SettingsSection(title, content, (Renderer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
