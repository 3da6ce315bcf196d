/*
 * Holds a paragraph's first-line and remaining-line indents as packed text-unit longs. It has
 * value equality and prints readably through TextUnit.describe.
 */
package unnamed;

public final class TextIndent {
    /**
     * Zero packs 0 into both indents through TextUnits.fromInt.
     */
    public static final TextIndent Zero = new TextIndent(TextUnits.fromInt(0), TextUnits.fromInt(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextIndent) {
                TextIndent other = (TextIndent) obj;
                // Compares the packed longs directly, so two indents with the same number but
                // different units are not equal.
                return TextUnit.areEqual(this.firstLine, other.firstLine) && TextUnit.areEqual(this.restLine, other.restLine);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash uses the same two longs as equals, so equal indents always hash alike.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + ((Object) TextUnit.describe(this.firstLine)) + ", restLine=" + ((Object) TextUnit.describe(this.restLine)) + ')';
    }
}
