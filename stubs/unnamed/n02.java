// Stand-in for the renamed kotlinx.serialization.json JsonNull (a JsonPrimitive) as the JSON tree's null literal.
package unnamed;

public final class n02 extends v02 {
    public static final n02 INSTANCE = new n02();

    private n02() {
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
