// Stand-in for the Compose runtime's RecomposeScope / ScopeUpdateScope: holds the block that re-runs a restartable group.
package unnamed;

/**
 * Returned by Renderer.endRestartGroup. A caller stores the lambda that re-invokes its composable
 * (with the same arguments) in block or updateBlock; invalidate asks the owning renderer to re-run.
 */
public final class RestartScope {
    public final Renderer owner;
    public final int key;
    public Object block;
    public Object updateBlock;
    /** Flags of the scope (bit 0: used). */
    public int flags;

    public RestartScope(Renderer owner, int key) {
        this.owner = owner;
        this.key = key;
    }

    /** The stored re-run lambda, whichever field the caller used. */
    public Object restartBlock() {
        return block != null ? block : updateBlock;
    }

    /** Schedules a new composition pass of the owner. */
    public void invalidate() {
        owner.invalidate();
    }
}
