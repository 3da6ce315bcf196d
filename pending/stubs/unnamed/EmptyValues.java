// Stand-in for the Kotlin standard library's EmptyList as the settings screen names it.
package unnamed;

public final class EmptyValues {
    public static final EmptyListHolder instance = EmptyListHolder.INSTANCE;

    private EmptyValues() {
    }
}
