// Stand-in for the renamed kotlinx.serialization CompositeDecoder.
package unnamed;

public interface ElementDecoder {
    /** The decoder for the element at index of the structure the descriptor describes. */
    ValueReader elementAt(SignatureParam descriptor, int index);
}
