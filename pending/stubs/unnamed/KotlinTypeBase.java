// Stand-in for a renamed library piece: KotlinTypeBase.
package unnamed;

public class KotlinTypeBase {
}
