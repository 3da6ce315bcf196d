// Stand-in for the renamed kotlinx.serialization SerialDescriptor.
package unnamed;

public interface SignatureParam {
    String getName();

    int getSize();

    String getElementName(int index);

    /** Whether the described type is an inline (value) class. */
    default boolean isSupported() {
        return false;
    }
}
