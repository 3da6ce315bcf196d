/*
 * Holds static helpers that throw standard unchecked exceptions, plus a joiner that renders a list
 * as text with bit flags choosing the default separator, prefix, postfix and transform.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionTextKt {

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Declared to return Void but never returns normally: the next line always throws.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    // Bits in flags select the defaults: 1 separator, 2 prefix, 4 postfix, 32 no transform.
    public static String joinToString(List list, String separator, jd2 transform, int flags) {
        if ((flags & 1) != 0) {
            separator = ", ";
        }

        final String prefix;
        if ((flags & 2) != 0) {
            prefix = "";
        } else {
            // With flags 1 only, the list [a, b] becomes "[\n\ta, b\n]"; with flags 7 it becomes
            // "a, b".
            prefix = "[\n\t";
        }

        final String postfix;
        if ((flags & 4) != 0) {
            postfix = "";
        } else {
            postfix = "\n]";
        }

        // Bit 32 drops any given transform, so elements are appended according to their own type.
        transform = (flags & 32) != 0 ? null : transform;

        StringBuilder textBuilder = new StringBuilder();
        
        textBuilder.append(prefix);
        
        int count = 0;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            ++count;
            if (count > 1) textBuilder.append(separator);

            if (transform != null) {
                textBuilder.append((CharSequence) transform.G(element));
            } else if (element != null ? element instanceof CharSequence : true) {
                // A null element also lands here, because the test above is true for null;
                // StringBuilder then appends the text "null".
                textBuilder.append((CharSequence) element);
            } else if (element instanceof Character) {
                textBuilder.append(((Character) element).charValue());
            } else {
                textBuilder.append((CharSequence) element.toString());
            }
        }

        textBuilder.append(postfix);

        return textBuilder.toString();
    }
}
