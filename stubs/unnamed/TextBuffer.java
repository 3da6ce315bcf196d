// Stand-in for Compose's EditingBuffer (renamed): the text being edited with its selection and the input
// method's composition (-1 when none). Ranges are [start, end).
package unnamed;

public final class TextBuffer implements CharSequence {
    private final StringBuilder chars;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;
    /** The text as edit commands read it (the buffer's gap buffer). */
    public final GapText text = new GapText(this);

    public TextBuffer(AnnotatedText text, long selection) {
        this.chars = new StringBuilder(text.plain);
        this.selectionStart = TextSpan.startOf(selection);
        this.selectionEnd = TextSpan.endOf(selection);
    }

    /** Sets the selection; start and end are ordered. */
    public void setSelection(int start, int end) {
        checkRange(start, end);
        selectionStart = start;
        selectionEnd = end;
    }

    /** Sets the composition; an empty range clears it. */
    public void setComposition(int start, int end) {
        // Here a reversed range is put in order and an empty one clears the composition, whereas
        // Compose's EditingBuffer throws IllegalArgumentException for both.
        checkRange(Math.min(start, end), Math.max(start, end));
        if (start == end) {
            compositionStart = -1;
            compositionEnd = -1;
            return;
        }
        compositionStart = Math.min(start, end);
        compositionEnd = Math.max(start, end);
    }

    /** The composition as a range, or null when there is none. */
    public TextSpan compositionRange() {
        if (compositionStart == -1) {
            return null;
        }
        return new TextSpan(TextSpan.pack(compositionStart, compositionEnd));
    }

    /** Deletes [start, end) and moves the selection and composition with the text after it. */
    public void delete(int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        checkRange(from, to);
        chars.delete(from, to);
        selectionStart = shifted(selectionStart, from, to);
        selectionEnd = shifted(selectionEnd, from, to);
        if (compositionStart != -1) {
            compositionStart = shifted(compositionStart, from, to);
            compositionEnd = shifted(compositionEnd, from, to);
            if (compositionStart == compositionEnd) {
                compositionStart = -1;
                compositionEnd = -1;
            }
        }
    }

    private static int shifted(int offset, int from, int to) {
        if (offset <= from) {
            return offset;
        }
        if (offset >= to) {
            return offset - (to - from);
        }
        return from;
    }

    private void checkRange(int start, int end) {
        if (start < 0 || end > chars.length() || start > end) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " out of text length " + chars.length());
        }
    }

    @Override
    public int length() {
        return chars.length();
    }

    @Override
    public char charAt(int index) {
        return chars.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return chars.subSequence(start, end);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
