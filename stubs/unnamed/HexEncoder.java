// Stand-in for the renamed Kotlin standard library helpers setOf and toCollection.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HexEncoder {
    private HexEncoder() {
    }

    public static <T> Set<T> toSet(T[] items) {
        // Always a mutable LinkedHashSet; Kotlin's toSet gives its empty set for no items and an
        // immutable singleton for one.
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    public static <T> Set<T> setOf(T[] items) {
        return toSet(items);
    }

    public static <T, C extends Collection<? super T>> C toCollection(T[] items, C destination) {
        destination.addAll(Arrays.asList(items));
        return destination;
    }

    /** asList over an array. */
    public static <T> java.util.List<T> asList(T[] items) {
        return java.util.Arrays.asList(items);
    }

    /**
     * Kotlin's ByteArray.joinToString(separator, prefix) with the other arguments left at their
     * defaults (the mask): the bytes as signed decimals; a null prefix means none.
     */
    public static String encode(byte[] bytes, String separator, String prefix, int defaultsMask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(bytes[i]);
        }
        return builder.toString();
    }
}
