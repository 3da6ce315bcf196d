// Stand-in for the renamed Kotlin standard library String.equals(other, ignoreCase) (kotlin.text).
package unnamed;

public final class p05 {
    private p05() {
    }

    /** String equality, optionally ignoring case; two nulls are equal. */
    public static boolean V(String a, String b, boolean ignoreCase) {
        return IntParser.equals(a, b, ignoreCase);
    }
}
