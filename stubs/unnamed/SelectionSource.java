// Stand-in for Compose foundation's OffsetProvider (renamed): gives a selection handle's current position, packed.
package unnamed;

public interface SelectionSource {
    /** The handle's position as a packed Offset; the packed "unspecified" value when it has none. */
    long getPosition();
}
