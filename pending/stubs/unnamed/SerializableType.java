// Stand-in for a renamed library piece: SerializableType.
package unnamed;

public class SerializableType {
}
