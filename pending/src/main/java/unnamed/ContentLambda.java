package unnamed;

/**
 * Composable label lambdas. Kind 0 is the main screen's battery button label, "Ausnahme
 * erlauben"; kinds 4 to 6 are the theme's text style slots, which emit no views of their own.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final byte kind;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 0) {
            Labels.text("Ausnahme erlauben", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, (Renderer) composer, 6, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
