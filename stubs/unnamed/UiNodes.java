// Stand-in for Compose UI's ComposeUiNode companion (its Constructor) as the log screens name it.
package unnamed;

public final class UiNodes {
    public static final NodeCreator constructor = new NodeCreator();

    private UiNodes() {
    }
}
