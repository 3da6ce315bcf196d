// Stand-in for the Compose runtime's Composer.Empty under the name the status screen reads it by.
package unnamed;

public final class ComposerDefaults {
    /** What rememberedValue returns for a slot not yet written. */
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private ComposerDefaults() {
    }
}
