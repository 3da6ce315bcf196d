// Stand-in for a renamed library piece: KotlinTypeShape.
package unnamed;

public class KotlinTypeShape {
}
