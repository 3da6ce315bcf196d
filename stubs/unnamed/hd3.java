// Stand-in for kotlinx.serialization's ObjectSerializer (renamed) for kotlin.Unit: the object as an empty structure.
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.SerializationException;

public final class hd3 implements KSerializerType {
    /** An object's descriptor: its serial name and no elements. */
    private final SignatureParam descriptor = new SignatureParam() {
        @Override
        public String getName() {
            return "kotlin.Unit";
        }

        @Override
        public int getSize() {
            return 0;
        }

        @Override
        public String getElementName(int index) {
            throw new IndexOutOfBoundsException("kotlin.Unit has no elements, asked for " + index);
        }
    };

    /** Reads an empty structure; any element in it is an error. */
    @Override
    public Object deserialize(ValueReader reader) {
        ElementDecoder structure = reader.beginStructure(descriptor);
        // Always asks for an element index, unlike kotlinx.serialization's ObjectSerializer, which
        // first skips that when the decoder reads sequentially.
        int index = structure.decodeElementIndex(descriptor);
        if (index != -1) {
            throw new SerializationException("Unexpected index " + index);
        }
        structure.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public SignatureParam getDescriptor() {
        return descriptor;
    }

    /** Writes an empty structure. */
    @Override
    public void serialize(ValueWriter writer, Object value) {
        ((Encoder) writer).beginStructure(descriptor).endStructure(descriptor);
    }
}
