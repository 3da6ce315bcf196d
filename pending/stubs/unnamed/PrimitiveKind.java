// Stand-in for a renamed library piece: PrimitiveKind.
package unnamed;

public class PrimitiveKind {
}
