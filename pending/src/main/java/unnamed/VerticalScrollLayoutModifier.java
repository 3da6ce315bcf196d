/*
 * Sizes a text field that scrolls vertically. The child is measured without an upper height bound
 * and its height is then capped. Placement is left to a54, which gets this modifier, the measured
 * placeable and the capped height. equals and hashCode use all four fields, so two modifiers are
 * equal only when each field matches.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements rb2 {
    public final l75 scrollerPosition;
    public final int cursorOffset;
    public final ac5 transformedText;
    public final dh1 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(l75 scrollerPosition, int cursorOffset, ac5 transformedText, dh1 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final xo2 e(yo2 scope, ro2 measurable, long constraints) {
        // measure with unbounded height, then clamp to the incoming maximum
        rp3 placeable = measurable.e(rf0.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The child may be taller than the box that is reported. For example, a child measuring
        // 900 with an incoming bound of 400 is laid out at 400, and a54 decides which part is
        // shown.
        final int height = Math.min(placeable.j, rf0.g(constraints));
        final int width = placeable.i;
        // The a54 receives this modifier, so the placement step can read scrollerPosition,
        // cursorOffset, transformedText and the layout provider without passing them again.
        a54 layout = new a54(this, placeable, height);
        return scope.e0(width, height, c41.i, layout);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VerticalScrollLayoutModifier) {
            VerticalScrollLayoutModifier that = (VerticalScrollLayoutModifier) other;
            // scrollerPosition is compared by reference, not by value, while transformedText and
            // the provider are compared by value.
            if (this.scrollerPosition == that.scrollerPosition && this.cursorOffset == that.cursorOffset && this.transformedText.equals(that.transformedText) && pv1.h(this.textLayoutResultProvider, that.textLayoutResultProvider)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The four fields are folded in the order scrollerPosition, cursorOffset, transformedText
        // and provider, with multiplier 31. These are the same fields equals compares, so equal
        // modifiers hash equally.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + qz2.c(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
