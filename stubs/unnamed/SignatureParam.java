// Stand-in for the renamed kotlinx.serialization SerialDescriptor.
package unnamed;

import java.util.Collections;
import java.util.List;

public interface SignatureParam {
    String getName();

    int getSize();

    String getElementName(int index);

    /** Whether the described type is an inline (value) class. */
    default boolean isSupported() {
        return false;
    }

    /** The kind of the described type; a descriptor that does not tell it refuses. */
    default ValueHolder2 getType() {
        // SerialDescriptor's kind has no default body, while this default always throws.
        throw new UnsupportedOperationException("Descriptor " + getName() + " has no kind");
    }

    /** Whether the element at this index is optional; elements are required unless told. */
    default boolean hasElement(int index) {
        // SerialDescriptor's isElementOptional has no default body, while here every element is
        // required unless told otherwise.
        return false;
    }

    /** The descriptor of the element at this index; a descriptor that does not tell it refuses. */
    default SignatureParam getElement(int index) {
        throw new UnsupportedOperationException("Descriptor " + getName() + " has no element descriptors");
    }

    /** The annotations of the element at this index; none unless told. */
    default List getElements(int index) {
        return Collections.emptyList();
    }

    /** The index of the element with this name, or -3 (unknown name) when there is none. */
    default int indexOf(String name) {
        for (int i = 0; i < getSize(); i++) {
            if (getElementName(i).equals(name)) {
                return i;
            }
        }
        return -3;
    }
}
