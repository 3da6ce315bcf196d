// Stand-in for the Kotlin standard library's SetsKt (renamed): plus.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class xn4 {
    private xn4() {
    }

    /** plus: a new set of the set's elements and then the other elements, in order. */
    public static Set s(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** findFollowingBreak: the character boundary after index in text, or -1 (BreakIterator.DONE) when there is none. */
    public static int i(int index, String text) {
        java.text.BreakIterator breaks = java.text.BreakIterator.getCharacterInstance();
        breaks.setText(text);
        return breaks.following(index);
    }

    /**
     * The grapheme breaker text editing steps back with: b(text, offset) is the start of the
     * grapheme cluster holding offset (the JDK's character BreakIterator), or -1 when there is none.
     */
    public static c31 m() {
        return (text, offset) -> {
            java.text.BreakIterator iterator = java.text.BreakIterator.getCharacterInstance();
            iterator.setText(text);
            return iterator.preceding(offset + 1);
        };
    }

    /** setOf(element): a set of the one element. */
    public static Set B(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** minus: the set's elements that are not among elements, in order. */
    public static Set q(Set set, Iterable elements) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        for (Object element : elements) {
            result.remove(element);
        }
        return result;
    }
}
