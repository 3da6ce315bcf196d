/*
 * Modifier node that paints a translucent AlphaColors.BASE_COLOR overlay chosen from its pressed,
 * hovered and focused flags, and on attach launches a PressAnimationCoroutine in the node's
 * coroutine scope.
 */
package unnamed;

public final class PressHighlightNode extends ModifierNode implements i11 {
    public final InteractionEventSource scope;
    public boolean pressed = false;
    public boolean hovered = false;
    public boolean focused = false;

    public PressHighlightNode(final InteractionEventSource scope) {
        this.scope = scope;
    }

    @Override
    public final void onAttach() {
        CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new PressAnimationCoroutine(this, null, (byte) 4), 3);
    }

    // Draws a stronger overlay while pressed and a fainter one while hovered or focused.
    @Override
    public final void N(final dc2 drawScope) {
        drawScope.a();
        final j11 drawContext = drawScope.i;
        // Pressed takes precedence over hovered and focused; with no flag set, nothing is drawn
        // after the drawScope.a() call.
        if (this.pressed) {
            j11.G(drawScope, AlphaColors.withAlpha(0.3F, AlphaColors.BASE_COLOR), drawContext.d(), 122);
        } else if (this.hovered || this.focused) {
            j11.G(drawScope, AlphaColors.withAlpha(0.1F, AlphaColors.BASE_COLOR), drawContext.d(), 122);
        }
    }
}
