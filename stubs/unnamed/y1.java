// Stand-in for kotlinx.serialization's AbstractJsonLexer (renamed): the reading position (b) and fail (p).
package unnamed;

public class y1 {
    /** currentPosition. */
    public int b;

    /** fail: throws a JSON decoding error at position; a negative position leaves the offset out. */
    public void p(int position, String message, String hint) {
        String text = (position >= 0 ? "Unexpected JSON token at offset " + position + ": " : "") + message;
        throw new JsonException(hint == null || hint.isEmpty() ? text : text + "\n" + hint);
    }
}
