// Stand-in for a renamed helper class of merged members; parseNumber reads a G-code parameter.
package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static Number parseNumber(String code, char letter) {
        return GcodeParams.findParam(code, letter);
    }

    /** The key of a property's part: name + "." + part (e.g. "tags.size", "tags.0"). */
    public static String propertyKey(String name, String part) {
        return name + "." + part;
    }
}
