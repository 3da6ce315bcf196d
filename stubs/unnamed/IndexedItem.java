// Stand-in for the Kotlin standard library's IndexedValue.
package unnamed;

/**
 * Has no equals, hashCode or toString, unlike Kotlin's data class IndexedValue.
 */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
