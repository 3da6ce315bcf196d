// Stand-in for Compose UI's CanvasHolder (renamed): the holder a graphics layer keeps for its canvas.
package unnamed;

public final class p00 {
}
