// Stand-in for Compose text's AnnotatedString (renamed): the plain text (styles are not carried here).
package unnamed;

public final class AnnotatedText {
    public final String plain;

    public AnnotatedText(String plain) {
        this.plain = plain;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && ((AnnotatedText) other).plain.equals(plain);
    }

    @Override
    public int hashCode() {
        return plain.hashCode();
    }

    @Override
    public String toString() {
        return plain;
    }
}
