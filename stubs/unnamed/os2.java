// Stand-in for Compose UI's Modifier.Node (renamed): i the node itself, v attached, m parent, n child, k kind set, l aggregate child kind set.
package unnamed;

public abstract class os2 {
    public os2 i = this;
    public boolean v;
    public os2 m;
    public os2 n;
    public int k;
    public int l;

    /** The coordinator the node is attached to (null while detached). */
    public ob3 coordinator;
}
