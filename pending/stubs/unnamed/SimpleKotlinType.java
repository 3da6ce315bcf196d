// Stand-in for a renamed library piece: SimpleKotlinType.
package unnamed;

public class SimpleKotlinType {
}
