// Stand-in for the Compose runtime's DisposableEffectImpl: runs the effect when remembered and its disposal when forgotten.
package unnamed;

public final class EffectHolder implements Renderer.Forgettable {
    public final Callback2 effect;
    private Object onDispose;

    /** This renderer has no remembered callback, so the effect runs as the holder is remembered (created). */
    public EffectHolder(Callback2 effect) {
        this.effect = effect;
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
