/*
 * Pairs a message with a wiki link, compared and hashed on both fields.
 */
package unnamed;

public final class Text {

    public final String message;

    public final String wikiUrl;

    public Text(String message, String wikiUrl) {
        super();
        this.message = message;
        this.wikiUrl = wikiUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Text)) {
            return false;
        }
        Text that = (Text) other;
        // message goes through pv1.h, but wikiUrl uses its own equals, so a null wikiUrl throws
        // NullPointerException when the messages match.
        if (pv1.h(this.message, that.message)) {
            return this.wikiUrl.equals(that.wikiUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0; the result is 31 times that plus the wikiUrl hash.
        int result = this.message == null ? 0 : this.message.hashCode();
        return this.wikiUrl.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Text(message=", this.message, ", wikiUrl=", this.wikiUrl, ")");
    }
}
