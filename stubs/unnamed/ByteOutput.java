// Stands in for protobuf's ByteOutput (renamed): a sink for byte ranges.
package unnamed;

public interface ByteOutput {
    void write(byte[] value, int offset, int length);
}
