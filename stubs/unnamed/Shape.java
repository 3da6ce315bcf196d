// Stand-in for Compose UI's Modifier as the palette cards name it: a modifier chain whose then keeps this type.
package unnamed;

public interface Shape extends ViewModifier {
    /** This modifier followed by other (Modifier.then). */
    @Override
    default Shape then(UiModifier other) {
        // A null other is handled like the empty modifier here, whereas Compose's then takes only
        // a non-null Modifier.
        if (other == null || other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new Chain(this, other);
    }

    /** Two modifiers in order. */
    final class Chain implements Shape, NodeAction {
        public final UiModifier outer;
        public final UiModifier inner;

        public Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        /** Binds the node actions of both parts, outer first. */
        @Override
        public void applyTo(android.view.View node) {
            if (outer instanceof NodeAction) {
                ((NodeAction) outer).applyTo(node);
            }
            if (inner instanceof NodeAction) {
                ((NodeAction) inner).applyTo(node);
            }
        }
    }

    /** Wraps any modifier as a Shape chain. */
    static Shape of(UiModifier modifier) {
        return modifier instanceof Shape ? (Shape) modifier : new Chain(modifier, EmptyModifier.INSTANCE);
    }
}
