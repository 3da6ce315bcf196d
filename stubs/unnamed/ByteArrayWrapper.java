// Stand-in for the renamed kotlinx.serialization boxed ByteArray value built by a ByteArray builder.
package unnamed;

public final class ByteArrayWrapper {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }
}
