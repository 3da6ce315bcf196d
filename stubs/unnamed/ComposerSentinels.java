// Stand-in for the Compose runtime's Composer companion holding the Empty slot marker.
package unnamed;

public final class ComposerSentinels {
    /** What rememberedValue returns for a slot not yet written. */
    public static final EmptyMarker emptyMarker = EmptyMarker.EMPTY;

    private ComposerSentinels() {
    }
}
