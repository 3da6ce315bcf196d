// Stands in for protobuf's LazyStringList interface (renamed): a list of strings also kept as bytes.
package unnamed;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface StringList extends List {
    /** The element as a ByteString, converting and storing it if needed. */
    ByteString getByteString(int index);

    void addByteString(LiteralByteString value);

    /** The stored elements (String, ByteString or byte[]), unmodifiable. */
    List asUnmodifiableList();

    ReadOnlyItemList asMutableCopy();
}
