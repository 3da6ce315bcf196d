// Stand-in for the Kotlin standard library's Base64 decode maps (kotlin.io.encoding): symbol value, -2 for the pad, -1 otherwise.
package unnamed;

import java.util.Arrays;

public final class Base64Tables {
    /** Byte to 6-bit value for the standard alphabet. */
    public static final int[] decodeTable = table("+/");
    /** Byte to 6-bit value for the URL-safe alphabet. */
    public static final int[] urlSafeDecodeTable = table("-_");

    private Base64Tables() {
    }

    private static int[] table(String last) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + last;
        int[] map = new int[256];
        Arrays.fill(map, -1);
        map['='] = -2;
        for (int i = 0; i < alphabet.length(); i++) {
            map[alphabet.charAt(i)] = i;
        }
        return map;
    }
}
