// Stand-in for kotlinx.serialization's ListSerializer (kind 0): a list of elements read with the element serializer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ik implements o52 {
    public final KSerializerType element;
    public final byte kind;
    public final SignatureParam descriptor;

    public ik(KSerializerType element, byte kind) {
        this.element = element;
        this.kind = kind;
        this.descriptor = new SignatureParam() {
            @Override
            public String getName() {
                return "kotlin.collections.ArrayList";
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
                return ik.this.element.getDescriptor();
            }
        };
    }

    /** Reads the size, then that many elements in order. */
    @Override
    public Object deserialize(ValueReader reader) {
        int size = reader.readLength();
        ArrayList result = new ArrayList(Math.max(size, 0));
        for (int i = 0; i < size; i++) {
            result.add(reader.accept(element));
        }
        return result;
    }

    @Override
    public SignatureParam getDescriptor() {
        return descriptor;
    }

    /** Writes each element in order with the element serializer. */
    @Override
    public void serialize(ValueWriter writer, Object obj) {
        // Writes the elements with no size and no collection start, unlike ListSerializer, which
        // begins a collection of the list's size first.
        for (Object item : (List) obj) {
            element.serialize(writer, item);
        }
    }
}
