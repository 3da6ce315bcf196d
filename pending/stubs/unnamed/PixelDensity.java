// Stand-in for a renamed library piece: PixelDensity.
package unnamed;

public class PixelDensity {
}
