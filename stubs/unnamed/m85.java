// Stand-in for a renamed Compose dialog composable (m85.a): shows its content in a dialog.
package unnamed;

public final class m85 {
    private m85() {
    }

    /** Shows what content emits (with scope as its receiver) in this renderer's dialog panel. */
    public static void a(DialogState scope, ComposeLambda content, Renderer renderer, int changed) {
        ComposeViews.dialog(null, () -> content.invoke(scope, renderer, 0), null, renderer);
    }
}
