// Stand-in for emoji2's EmojiProcessCallback.
package unnamed;

public interface MatchCallback {
    /** Handles the match [start, end); false stops the scan. */
    boolean onMatch(CharSequence sequence, int start, int end, GlyphMetadata metadata);

    Object result();
}
