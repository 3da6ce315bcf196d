// Stand-in for Compose UI's graphics layer base class; the layer hierarchy adds its members.
package unnamed;

public abstract class LayerBase {
}
