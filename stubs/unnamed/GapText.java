// Stand-in for Compose's PartialGapBuffer (renamed): the editing buffer's text, read through the buffer.
package unnamed;

public final class GapText implements CharSequence {
    /**
     * Only wraps chars, unlike Compose's PartialGapBuffer, which also edits its text in place.
     */
    private final CharSequence chars;

    public GapText(CharSequence chars) {
        this.chars = chars;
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
