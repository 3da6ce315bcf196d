// Stand-in for kotlinx.serialization's JsonLiteral (renamed): a JSON string, number or boolean primitive.
package unnamed;

public final class JsonLiteralValue extends v02 {
    public final String text;
    public final boolean quoted;

    public JsonLiteralValue(String text, boolean quoted) {
        this.text = text;
        this.quoted = quoted;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean isQuoted() {
        return quoted;
    }

    @Override
    public void appendTo(StringBuilder builder) {
        if (quoted) {
            StringQuoting.appendQuoted(builder, text);
        } else {
            builder.append(text);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonLiteralValue && ((JsonLiteralValue) other).quoted == quoted
                && ((JsonLiteralValue) other).text.equals(text);
    }

    /**
     * Unlike kotlinx's JsonLiteral, which hashes isString first, then 31 times that plus the
     * content hash.
     */
    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (quoted ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        appendTo(builder);
        return builder.toString();
    }
}
