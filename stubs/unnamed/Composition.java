// Stand-in for the Compose runtime's Composition type.
package unnamed;

public interface Composition {
}
