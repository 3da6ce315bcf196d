// Stand-in for Compose UI's Modifier (renamed): this renderer does no measuring or drawing, so a modifier only chains.
package unnamed;

import java.util.function.Consumer;

public interface UiModifier {
    /** This modifier followed by other (Modifier.then). */
    default UiModifier then(UiModifier other) {
        // A null other is treated like the empty modifier. In Compose, then takes only a non-null
        // Modifier.
        if (other == null || other == EmptyModifier.INSTANCE) {
            return this;
        }
        if (this == EmptyModifier.INSTANCE) {
            return other;
        }
        return new CombinedModifier(this, other);
    }

    /** Two modifiers in order (Compose's CombinedModifier). */
    final class CombinedModifier implements ViewModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        public CombinedModifier(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }

    /** Calls action with each element of the chain, outermost first. */
    default void forEachElement(Consumer<UiModifier> action) {
        action.accept(this);
    }

    /** Two modifiers, outer then inner (CombinedModifier). */
    final class Combined implements UiModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        public Combined(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void forEachElement(Consumer<UiModifier> action) {
            outer.forEachElement(action);
            inner.forEachElement(action);
        }
    }
}
