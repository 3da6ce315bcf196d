// Stand-in for Compose UI's layout constants as the work status card names them: Alignment.Start and the ComposeUiNode
// setters (the same as fu's).
package unnamed;

public final class NodeOps {
    public static final HorizontalBias START = fu.w;
    public static final NodeSetter SET_POLICY = fu.R;
    public static final NodeSetter SET_LOCALS = fu.Q;
    public static final NodeSetter SET_HASH = fu.S;
    public static final NodeSetter SET_MODIFIER = fu.P;

    private NodeOps() {
    }
}
