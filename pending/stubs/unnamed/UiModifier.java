// Stand-in for Compose UI's Modifier (renamed): an ordered chain of modifier elements. This renderer does no
// measuring or drawing, so the chain is only kept and walked.
package unnamed;

import java.util.function.Consumer;

public interface UiModifier {
    /** This modifier followed by other; the empty modifier on either side leaves the other. */
    default UiModifier then(UiModifier other) {
        if (other == EmptyModifier.instance) {
            return this;
        }
        return new Combined(this, other);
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
