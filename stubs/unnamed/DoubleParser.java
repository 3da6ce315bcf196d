// Stand-in for the renamed Kotlin standard library helpers toDoubleOrNull and toFloatOrNull (kotlin.text).
package unnamed;

public final class DoubleParser {
    private DoubleParser() {
    }

    /** Null for text that is not a decimal number; hex floats and type suffixes are not numbers here. */
    public static Double parseDouble(String s) {
        if (s.isEmpty() || !s.matches("[+-]?(NaN|Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")) {
            return null;
        }
        return Double.valueOf(s);
    }

    public static Double parse(String s) {
        return parseDouble(s);
    }

    public static Number parseNumber(String s) {
        return parseDouble(s);
    }

    public static Float parseFloatOrNull(String s) {
        Double value = parseDouble(s);
        return value == null ? null : value.floatValue();
    }
}
