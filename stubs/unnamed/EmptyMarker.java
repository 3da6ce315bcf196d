// Stand-in for the Compose runtime's Composer.Empty: the value a remembered slot holds before it is first written.
package unnamed;

public final class EmptyMarker extends TaggedValue {
    /** The one marker the renderer returns for an unwritten slot. */
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private EmptyMarker() {
        super((byte) 0);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
