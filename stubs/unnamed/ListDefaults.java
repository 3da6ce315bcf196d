// Stand-in for a renamed library default handed out for any context: the empty list.
package unnamed;

public final class ListDefaults {
    public static final java.util.List<Object> DEFAULT = kotlin.collections.CollectionsKt.emptyList();

    private ListDefaults() {
    }
}
