// Stand-in for a renamed library piece: Density.
package unnamed;

public class Density {
}
