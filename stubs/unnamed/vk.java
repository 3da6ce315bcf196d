// Stand-in for the Kotlin standard library's ArraysKt (renamed): joinToString, asList and toList.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class vk {
    private vk() {
    }

    /** joinToString$default over bytes, each shown through transform. */
    public static String p0(byte[] bytes, String separator, Function1 transform, int mask) {
        return ByteArrays.joinToString(bytes, separator, transform, mask);
    }

    /** asList: a fixed-size list view of the array. */
    public static List h0(Object[] items) {
        return Arrays.asList(items);
    }

    /** toList: a new list of the array's elements. */
    public static List w0(Object[] items) {
        // Always a new ArrayList here, whereas Kotlin's toList returns read-only lists for sizes 0
        // and 1.
        return new ArrayList(Arrays.asList(items));
    }

    /** IntArray.contains. */
    public static boolean W(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Array.joinToString with the defaults the mask marks (bit 0 separator ", ", bit 1 prefix "",
     * bit 2 postfix "", bit 5 no transform): the elements' strings between the separator.
     */
    public static String q0(Object[] array, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                // The separator is always ", " here, unlike Kotlin's joinToString, which takes a
                // separator argument.
                builder.append(", ");
            }
            Object text = (mask & 32) == 0 && transform != null ? transform.invoke(array[i]) : array[i];
            builder.append(String.valueOf(text));
        }
        return builder.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }
}
