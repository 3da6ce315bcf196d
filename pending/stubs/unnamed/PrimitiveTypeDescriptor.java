// Stand-in for a renamed library piece: PrimitiveTypeDescriptor.
package unnamed;

public class PrimitiveTypeDescriptor {
}
