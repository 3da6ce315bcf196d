// Stand-in for the Compose runtime's Composer.Companion (renamed): a is Composer.Empty.
package unnamed;

public final class ec0 {
    /** The value a remembered slot holds before it is first written. */
    public static final Object a = EmptyMarker.EMPTY;

    private ec0() {
    }
}
