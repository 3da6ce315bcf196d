// Stand-in for Compose UI's ComposeUiNode.Constructor as the main screen names it.
package unnamed;

public final class LayoutElement {
    public static final NodeCreator FACTORY = UiNodes.constructor;

    private LayoutElement() {
    }
}
