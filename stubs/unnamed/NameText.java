// Stand-in for kotlin-reflect's capitalizeAsciiOnly (renamed).
package unnamed;

public final class NameText {
    private NameText() {
    }

    /** The name with an ASCII lower-case first letter made upper case. */
    public static String capitalize(String name) {
        if (name.isEmpty()) {
            return name;
        }
        char first = name.charAt(0);
        return first >= 'a' && first <= 'z' ? Character.toUpperCase(first) + name.substring(1) : name;
    }
}
