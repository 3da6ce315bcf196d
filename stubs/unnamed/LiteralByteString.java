// Stands in for protobuf's bounded ByteString (renamed): a range of a byte array.
package unnamed;

public final class LiteralByteString extends ByteString {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public LiteralByteString(byte[] bytes) {
        this(bytes, 0, bytes.length);
    }

    public LiteralByteString(byte[] bytes, int offset, int length) {
        checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        checkRange(index, index + 1, length);
        return bytes[offset + index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public void copyTo(int length, byte[] target) {
        // Copies length bytes from offset into target from index 0 with no range check, unlike
        // protobuf's copyTo, which checks first; a bad length fails only in System.arraycopy.
        System.arraycopy(bytes, offset, target, 0, length);
    }

    @Override
    public boolean equalsByteString(ByteString other) {
        if (other instanceof LiteralByteString) {
            LiteralByteString that = (LiteralByteString) other;
            return length <= that.length && equalsRange(bytes, offset, that.bytes, that.offset, length);
        }
        if (other.size() < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (bytes[offset + i] != other.byteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int partialHash(int h, int length) {
        return Hashing.hash(h, bytes, offset, length);
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        int newLength = checkRange(beginIndex, endIndex, length);
        return newLength == 0 ? EMPTY : new LiteralByteString(bytes, offset + beginIndex, newLength);
    }

    @Override
    public void writeTo(ByteOutput output) {
        output.write(bytes, offset, length);
    }
}
