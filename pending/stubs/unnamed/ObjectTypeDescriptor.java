// Stand-in for a renamed library piece: ObjectTypeDescriptor.
package unnamed;

public class ObjectTypeDescriptor {
}
