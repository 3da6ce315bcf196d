// Stand-in for a renamed library piece: SerializableModel.
package unnamed;

public class SerializableModel {
}
