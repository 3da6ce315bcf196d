// Stand-in for the renamed kotlinx.serialization PrimitiveArraySerializer (base of the primitive array serializers).
package unnamed;

public abstract class AbstractCodec {
    /** The array's descriptor, named after the element's ("kotlin.Byte" gives "kotlin.ByteArray"). */
    public final SignatureParam descriptor;

    public AbstractCodec(KSerializerType elementSerializer) {
        this.descriptor = new ArrayDescriptor(elementSerializer.getDescriptor());
    }

    /** The number of elements in the array. */
    public abstract int getSize(Object array);

    /** Reads the element at index into the builder. */
    public abstract void writeElement(ElementDecoder decoder, int index, Object builder);

    /** A new, empty builder. */
    public abstract Counter createBuilder();

    /** Writes the first count elements of the array. */
    public abstract void writeBytes(ElementEncoder encoder, Object array, int count);

    /** Descriptor of a primitive array: one element kind, elements named by their index. */
    private static final class ArrayDescriptor implements SignatureParam {
        private final SignatureParam element;

        ArrayDescriptor(SignatureParam element) {
            this.element = element;
        }

        @Override
        public String getName() {
            return element.getName() + "Array";
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public String getElementName(int index) {
            return String.valueOf(index);
        }

        @Override
        public SignatureParam getElement(int index) {
            if (index < 0) {
                throw new IllegalArgumentException("Illegal index " + index + ", " + getName() + " expects only non-negative indices");
            }
            return element;
        }
    }
}
