// Stand-in for renamed Kotlin data-class helpers: a long hash step and outlined toString appends.
package unnamed;

public final class ci3 {
    private ci3() {
    }

    public static int e(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void w(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String n(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    public static String h(int value, String prefix) {
        return prefix + value;
    }
}
