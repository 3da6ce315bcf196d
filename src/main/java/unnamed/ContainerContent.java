/*
 * A settings-grid item body that draws a section from a state's current value, chosen by kind.
 */
package unnamed;

/**
 * A settings-grid item whose content reads a state: kind 6 is the local API section, given whether
 * capture runs (the run state's value).
 */
public final class ContainerContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Container state;
    public final byte kind;

    public ContainerContent(Container state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        if (kind == 6) {
            // Only Boolean TRUE counts as running; null or any other value draws the section as
            // stopped.
            SettingsComposables.LocalApiSection(Boolean.TRUE.equals(state.getValue()), renderer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
