/*
 * Composes a heading text styled from the current theme, followed by the wrapped body under the
 * same scope and renderer.
 */
package unnamed;

/** The card of a settings section (kind 4): the title in the title style, then the section's content. */
public final class TitledContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String title;
    public final ComposableBody content;
    public final byte kind;

    public TitledContent(String title, ComposableBody content, byte kind) {
        this.title = title;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        // The theme is looked up from the renderer's locals on each invocation, so the title
        // follows whatever theme is supplied at that point.
        ThemeValues theme = (ThemeValues) renderer.consume(ThemeLocals.theme);
        Texts.text(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, theme.titleStyle, renderer, 0, 0, 131070);
        // The body receives the caller's scope unchanged and a changed mask of 0.
        Renderer.invokeComposable(content, scope, renderer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
