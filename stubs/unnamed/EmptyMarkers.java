// Stand-in for the Compose runtime's Composer.Empty under the name the layout helpers read it by.
package unnamed;

public final class EmptyMarkers {
    /** What rememberedValue returns for a slot not yet written. */
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private EmptyMarkers() {
    }
}
