// Stand-in for the Compose runtime's DisposableEffectImpl: runs the effect when remembered and its disposal when forgotten.
package unnamed;

public final class EffectHolder implements Renderer.Forgettable, Renderer.Rememberable {
    public final Callback2 effect;
    private Object onDispose;

    /** The effect runs when the holder is remembered, after the holder it replaces was disposed. */
    public EffectHolder(Callback2 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        // The holder itself is the effect's receiver; Compose passes a separate
        // DisposableEffectScope.
        this.onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        Object dispose = onDispose;
        onDispose = null;
        if (dispose instanceof Runnable) {
            ((Runnable) dispose).run();
        } else if (dispose != null) {
            Renderer.invokeComposable(dispose);
        }
    }
}
