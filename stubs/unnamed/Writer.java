// Stand-in for protobuf-lite's CodedOutputStream (renamed): tags and varints into a buffer.
package unnamed;

import java.io.ByteArrayOutputStream;

public class Writer {
    public Wrapper wrapper;
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
