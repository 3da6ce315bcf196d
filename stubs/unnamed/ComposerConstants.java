// Stand-in for the Compose runtime's Composer companion (renamed): Composer.Empty under the name some composables read it by.
package unnamed;

public final class ComposerConstants {
    /** The value of a remembered slot that has not been written (the renderer's EmptyMarker.EMPTY). */
    public static final Object empty = EmptyMarker.EMPTY;

    private ComposerConstants() {
    }
}
