// Stand-in for the renamed kotlinx.serialization.json JsonPrimitive.
package unnamed;

public abstract class JsonValue implements JsonNode {
    public abstract String getText();

    public abstract boolean isQuoted();

    public abstract void appendTo(StringBuilder builder);

    /** The content, or null for the JSON null literal. */
    public String asString() {
        return !isQuoted() && "null".equals(getText()) ? null : getText();
    }

    /** kotlinx's JsonPrimitive.isString: whether the value was a quoted string. */
    public boolean isString() {
        return isQuoted();
    }

    /** kotlinx's JsonPrimitive.content: the text without quotes ("null" for the null literal). */
    public String content() {
        return getText();
    }
}
