// Stand-in for renamed Kotlin string-template helpers (outlined StringBuilder appends).
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** The prefix, the number and the suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void appendPairs(StringBuilder builder, String label1, Object value1, String label2, Object value2) {
        builder.append(label1).append(value1).append(label2).append(value2);
    }

    /** a + b + c (a string template of three parts). */
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b + c + d + e (a string template of five parts). */
    public static String join5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
