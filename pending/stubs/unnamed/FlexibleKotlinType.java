// Stand-in for a renamed library piece: FlexibleKotlinType.
package unnamed;

public class FlexibleKotlinType {
}
