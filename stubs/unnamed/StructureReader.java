// Stand-in for the renamed kotlinx.serialization CompositeDecoder.
package unnamed;

public interface StructureReader {
}
