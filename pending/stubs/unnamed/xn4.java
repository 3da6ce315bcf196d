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

    /** minus: the set's elements that are not among elements, in order. */
    public static Set q(Set set, Iterable elements) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        for (Object element : elements) {
            result.remove(element);
        }
        return result;
    }
}
