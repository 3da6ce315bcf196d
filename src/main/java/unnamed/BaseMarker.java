/*
 * Abstract subclass of Marker that adds no members of its own.
 */
package unnamed;

public abstract class BaseMarker extends Marker {
}
