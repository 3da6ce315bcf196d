// Stand-in for kotlinx.serialization's JsonElementKt (renamed): the JsonPrimitive factories a, b, c and
// the jsonObject cast g.
package unnamed;

public final class yz1 {
    private yz1() {
    }

    /** JsonPrimitive(Boolean): true or false, or the null literal for null. */
    public static xz1 a(Boolean value) {
        return value == null ? n02.INSTANCE : new JsonLiteralValue(value.toString(), false);
    }

    /** JsonPrimitive(Number): the number, or the null literal for null. */
    public static xz1 b(Number value) {
        return value == null ? n02.INSTANCE : new JsonLiteralValue(value.toString(), false);
    }

    /** JsonPrimitive(String): the string, or the null literal for null. */
    public static xz1 c(String value) {
        return value == null ? n02.INSTANCE : new JsonLiteralValue(value, true);
    }

    /** jsonObject: the element as an object; any other element fails. */
    public static q02 g(xz1 element) {
        if (element instanceof q02) {
            return (q02) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a JsonObject");
    }
}
