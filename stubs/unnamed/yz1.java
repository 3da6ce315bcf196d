// Stand-in for kotlinx.serialization's JsonElementKt (renamed): the JsonPrimitive factories a, b, c and
// the jsonObject cast g.
package unnamed;

public final class yz1 {
    private yz1() {
    }

    /** JsonPrimitive(Boolean): true or false, or the null literal for null. */
    public static v02 a(Boolean value) {
        return value == null ? n02.INSTANCE : new JsonLiteralValue(value.toString(), false);
    }

    /** JsonPrimitive(Number): the number, or the null literal for null. */
    public static v02 b(Number value) {
        return value == null ? n02.INSTANCE : new JsonLiteralValue(value.toString(), false);
    }

    /** JsonPrimitive(String): the string, or the null literal for null. */
    public static v02 c(String value) {
        return value == null ? n02.INSTANCE : new JsonLiteralValue(value, true);
    }

    /** jsonObject: the element as an object; any other element fails. */
    public static q02 g(xz1 element) {
        if (element instanceof q02) {
            return (q02) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a JsonObject");
    }

    /** JsonPrimitive.boolean: "true" or "false" (any case); anything else throws. */
    public static boolean e(v02 primitive) {
        String content = primitive.b();
        if (content.equalsIgnoreCase("true")) {
            return true;
        }
        if (content.equalsIgnoreCase("false")) {
            return false;
        }
        throw new IllegalStateException(content + " does not represent a Boolean");
    }

    /** JsonElement.jsonObject: the element as an object; anything else throws. */
    public static q02 g(Object element) {
        if (element instanceof q02) {
            return (q02) element;
        }
        throw new IllegalArgumentException("Element " + (element == null ? null : element.getClass()) + " is not a JsonObject");
    }

    /** JsonPrimitive.long: the content as a long; other content throws NumberFormatException. */
    public static long i(v02 primitive) {
        return Long.parseLong(primitive.b());
    }

    /** A string, number or boolean literal. */
    public static final class Literal extends v02 {
        public final String content;
        public final boolean isString;

        public Literal(String content, boolean isString) {
            this.content = content;
            this.isString = isString;
        }

        @Override
        public String getText() {
            return content;
        }

        @Override
        public boolean isQuoted() {
            return isString;
        }

        @Override
        public void appendTo(StringBuilder builder) {
            if (isString) {
                StringQuoting.appendQuoted(builder, content);
            } else {
                builder.append(content);
            }
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            appendTo(builder);
            return builder.toString();
        }
    }
}
