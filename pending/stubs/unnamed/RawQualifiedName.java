// Stand-in for a renamed library piece: RawQualifiedName.
package unnamed;

public class RawQualifiedName {
}
