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
}
