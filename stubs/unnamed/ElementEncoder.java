// Stand-in for the renamed kotlinx.serialization CompositeEncoder.
package unnamed;

public interface ElementEncoder {
    /** The encoder for the element at index of the structure the descriptor describes. */
    ValueWriter elementAt(SignatureParam descriptor, int index);
}
