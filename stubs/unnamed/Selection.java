// Stand-in for Compose foundation's Modifier.selectable(selected, role, onClick): the element the renderer makes its node clickable by.
package unnamed;

public final class Selection {
    private Selection() {
    }

    public static Shape selectable(Shape modifier, boolean selected, SemanticRole role, Action onClick) {
        return modifier.then(new Selectable(selected, role, onClick));
    }

    /** The selectable element: selected state, role and the action run on a click. */
    public static final class Selectable implements ViewModifier, NodeAction {
        public final boolean selected;
        public final SemanticRole role;
        public final Action onClick;

        public Selectable(boolean selected, SemanticRole role, Action onClick) {
            this.selected = selected;
            this.role = role;
            this.onClick = onClick;
        }

        /** A click on the node runs onClick. */
        @Override
        public void applyTo(android.view.View node) {
            // Only clicking is wired here; selected and role are ignored, whereas Compose's
            // selectable also reports them in semantics.
            node.setClickable(true);
            node.setOnClickListener(v -> onClick.run());
        }
    }

    /** As a lazy layout's cached item content (merged here): the index the item was last at. */
    public int index;
    /** As a lazy layout's cached item content: the item's key. */
    public Object key;
}
