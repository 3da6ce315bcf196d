// Stand-in for Compose text's AnnotatedString: the plain text (spans are not kept).
package unnamed;

public final class ag {
    public final String text;
    /** The same text under the name the text-field code reads. */
    public final String j;

    public ag(String text) {
        this.text = text;
        this.j = text;
    }

    @Override
    public boolean equals(Object other) {
        // Equality here compares the text alone, while Compose's AnnotatedString also compares
        // span and paragraph styles.
        return other instanceof ag && text.equals(((ag) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
