// Stand-in for the Compose runtime's Composer.Empty as the settings screen names it.
package unnamed;

public final class ComposerValues {
    public static final TaggedValue empty = EmptyMarker.EMPTY;

    private ComposerValues() {
    }
}
