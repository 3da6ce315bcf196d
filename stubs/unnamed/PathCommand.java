// Stand-in for Compose UI's PathNode, the base of vector path commands.
package unnamed;

public abstract class PathCommand {
    /** The command's kind flags as given by the subclass. */
    public final int flags;

    protected PathCommand(int flags) {
        this.flags = flags;
    }
}
