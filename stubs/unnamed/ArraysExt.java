// Stand-in for the Kotlin standard library's ArraysKt (renamed): singleOrNull.
package unnamed;

public final class ArraysExt {
    private ArraysExt() {
    }

    /** singleOrNull: the only element, or null when there are none or several. */
    public static Object singleOrNull(Object[] items) {
        return items.length == 1 ? items[0] : null;
    }
}
