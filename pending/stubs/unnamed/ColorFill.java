// Stand-in for a renamed library class (ColorFill).
package unnamed;

public class ColorFill {
}
