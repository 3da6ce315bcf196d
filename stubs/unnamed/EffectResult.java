// Stand-in for Compose's DisposableEffectResult; kind picks what dispose does (0: nothing).
package unnamed;

public final class EffectResult {
    public final byte kind;

    public EffectResult(byte kind) {
        this.kind = kind;
    }

    /**
     * Empty for every kind; Compose's result runs the onDispose block.
     */
    public void dispose() {
    }
}
