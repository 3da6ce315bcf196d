// Stand-in for protobuf-lite's Internal (renamed): the shared empty byte array.
package unnamed;

public final class ByteArrayDecoder {
    public static final byte[] bytes = new byte[0];

    private ByteArrayDecoder() {
    }
}
