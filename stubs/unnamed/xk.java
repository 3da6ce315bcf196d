// Stand-in for a renamed merged Iterable chosen by kind (4: the characters of a char sequence).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Ignores kind and always yields source's characters as a CharSequence, whereas the merged class
 * chooses by kind.
 */
public final class xk implements Iterable<Character> {
    public final Object source;
    public final byte kind;

    public xk(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator<Character> iterator() {
        CharSequence chars = (CharSequence) source;
        return new Iterator<Character>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < chars.length();
            }

            @Override
            public Character next() {
                if (index >= chars.length()) {
                    throw new NoSuchElementException();
                }
                return chars.charAt(index++);
            }
        };
    }
}
