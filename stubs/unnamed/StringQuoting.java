// Stand-in for the renamed kotlinx.serialization.json string quoting (printQuoted).
package unnamed;

public final class StringQuoting {
    private StringQuoting() {
    }

    public static void appendQuoted(StringBuilder builder, String value) {
        builder.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"' -> builder.append("\\\"");
                case '\\' -> builder.append("\\\\");
                case '\n' -> builder.append("\\n");
                case '\r' -> builder.append("\\r");
                case '\t' -> builder.append("\\t");
                case '\b' -> builder.append("\\b");
                case '\f' -> builder.append("\\f");
                default -> {
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
                }
            }
        }
        builder.append('"');
    }

    /** Appends a value as JSON: strings quoted, maps and lists as objects and arrays, tree nodes and the rest as they print. */
    public static void appendValue(StringBuilder builder, Object value) {
        if (value instanceof String) {
            appendQuoted(builder, (String) value);
        } else if (value instanceof java.util.Map && !(value instanceof JsonNode)) {
            builder.append(new JsonObjectNode((java.util.Map<String, ?>) value));
        } else if (value instanceof java.util.List && !(value instanceof JsonNode)) {
            builder.append(new JsonArrayNode((java.util.List) value));
        } else {
            builder.append(value);
        }
    }
}
