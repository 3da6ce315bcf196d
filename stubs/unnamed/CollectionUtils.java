// Stand-in for the renamed Kotlin standard library helper listOf.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    /** The iterable's size when it is a collection, else the default; hands on to kotlin-stdlib. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The collection's size, or defaultSize when the iterable is no collection. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Initial capacity for a list built from the iterable. */
    public static int capacityFor(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Kotlin's count overflow failure. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Adds every element of elements to target; true when target changed. */
    public static boolean addAll(java.util.Collection target, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }

    /** The radix, when it lies in 2..36; else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".."
                    + Character.MAX_RADIX);
        }
        return radix;
    }

    /** Kotlin's Char.isWhitespace. */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** listOf(element): an immutable list of the one element. */
    public static List listOfSingle(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** listOf(element) under the name the resolver's session config calls it: an immutable list of the one element. */
    public static List listOf(Object element) {
        return listOfSingle(element);
    }
}
