// Stand-in for Ktor CIO's header token matching (equalsLowerCase over a slice).
package unnamed;

public final class HeaderMatching {
    private HeaderMatching() {
    }

    /** True when text[start, end) equals the lower-case token, ignoring the case of text. */
    public static boolean equalsIgnoreCase(CharSequence text, int start, int end, String token) {
        if (end - start != token.length()) {
            return false;
        }
        for (int i = start; i < end; i++) {
            if (Character.toLowerCase(text.charAt(i)) != token.charAt(i - start)) {
                return false;
            }
        }
        return true;
    }
}
