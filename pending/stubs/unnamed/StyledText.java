// Stand-in for Compose's AnnotatedString: a text with its style spans.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StyledText implements CharSequence {
    public final String content;
    public final List<?> spans;

    public StyledText(String content, List<?> spans) {
        this.content = content;
        this.spans = spans;
    }

    public StyledText(String content) {
        this(content, Collections.emptyList());
    }

    @Override
    public int length() {
        return content.length();
    }

    @Override
    public char charAt(int index) {
        return content.charAt(index);
    }

    /** The text between start and end; spans are not carried over. */
    @Override
    public StyledText subSequence(int start, int end) {
        return new StyledText(content.substring(start, end));
    }

    @Override
    public String toString() {
        return content;
    }
}
