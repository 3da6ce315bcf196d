// Stand-in for a renamed library class (ColorBrush).
package unnamed;

public class ColorBrush {
}
