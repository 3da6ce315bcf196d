// Stand-in for emoji2's MarkExclusionCallback: marks the emoji spanning the whole excluded text.
package unnamed;

public final class ExclusionCallback implements MatchCallback {
    public final String text;
    public final byte kind;

    public ExclusionCallback(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean onMatch(CharSequence sequence, int start, int end, GlyphMetadata metadata) {
        if (start == 0 && end == text.length()) {
            metadata.flags |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        return this;
    }
}
