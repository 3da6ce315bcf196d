// Stands in for protobuf's ByteString (renamed): an immutable byte sequence with content equality.
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class ByteString {
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

    private int hash;

    public abstract byte byteAt(int index);

    public abstract int size();

    /** Copies the first length bytes to the start of target. */
    public abstract void copyTo(int length, byte[] target);

    /** True when other (of the same size) holds the same bytes. */
    public abstract boolean equalsByteString(ByteString other);

    /** Continues hash h over the first length bytes. */
    public abstract int partialHash(int h, int length);

    public abstract ByteString substring(int beginIndex, int endIndex);

    public abstract void writeTo(ByteOutput output);

    /** The bytes as a new array. */
    public final byte[] toByteArray() {
        // An empty sequence gets a new zero-length array here, where protobuf's toByteArray
        // returns its one shared empty array.
        byte[] result = new byte[size()];
        copyTo(result.length, result);
        return result;
    }

    /** The bytes decoded as UTF-8. */
    public final String toStringValue() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }

    /** Whether the decoded string may stand in for the bytes: only when they are valid UTF-8. */
    public final boolean canCache() {
        byte[] bytes = toByteArray();
        return Base64Encoder.checkUtf8(bytes, 0, bytes.length) == 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteString)) {
            return false;
        }
        ByteString other = (ByteString) o;
        return size() == other.size() && (size() == 0 || equalsByteString(other));
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    /** Whether len bytes of a from aOffset equal those of b from bOffset. */
    public static boolean equalsRange(byte[] a, int aOffset, byte[] b, int bOffset, int len) {
        for (int i = 0; i < len; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }

    /** The length end - start, or IndexOutOfBoundsException when the range is not within size. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
