// Stand-in for the renamed kotlinx.serialization.json JsonNull.
package unnamed;

public final class JsonNull extends JsonValue {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public String getText() {
        return "null";
    }

    @Override
    public boolean isQuoted() {
        return false;
    }

    @Override
    public void appendTo(StringBuilder builder) {
        builder.append("null");
    }

    @Override
    public String toString() {
        return "null";
    }
}
