// Stand-in for Compose's DisposableEffectResult: what a DisposableEffect's effect returns, disposed when the effect leaves.
package unnamed;

public interface DisposableResult {
    /** dispose(): undoes what the effect did. */
    void release();
}
