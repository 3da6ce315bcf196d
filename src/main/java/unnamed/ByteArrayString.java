/*
 * Backs a ByteString with one whole byte array; reads, hashes, slices and writes work directly on
 * that array. Equality with another ByteString is either decided here or handed back to the other
 * object's equalsByteString.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayString extends ByteString {
    public final byte[] bytes;

    /**
     * A null array is rejected at once, because throw null raises a NullPointerException.
     */
    public ByteArrayString(byte[] bytes) {
        if (bytes == null) {
            throw null;
        } else {
            this.bytes = bytes;
        }
    }

    @Override
    public final void copyTo(int length, byte[] target) {
        // Copies the first length bytes into target starting at index 0; System.arraycopy throws
        // IndexOutOfBoundsException if length exceeds either array.
        System.arraycopy(this.bytes, 0, target, 0, length);
    }

    @Override
    public final boolean equalsByteString(ByteString other) {
        byte[] thisBytes = this.bytes;
        if (other instanceof ByteArrayString) {
            // Two array-backed strings are equal exactly when Arrays.equals finds the same length
            // and contents.
            return Arrays.equals(thisBytes, ((ByteArrayString) other).bytes);
        } else if (other instanceof LiteralByteString) {
            // Against a LiteralByteString, this array's full length is compared with the other's
            // bytes starting at its offset; if this array is longer, an IllegalArgumentException
            // is thrown instead of returning false.
            int len = thisBytes.length, otherLen = ((LiteralByteString) other).length;
            if (len > otherLen) {
                throw new IllegalArgumentException("Length too large: " + len + ((ByteArrayString) this).bytes.length);
            } else if (len <= otherLen) {
                if (!(other instanceof ByteArrayString)) {
                    return ByteString.equalsRange(thisBytes, 0, ((LiteralByteString) other).bytes, ((LiteralByteString) other).offset, len);
                } else {
                    return ByteString.equalsRange(thisBytes, 0, ((ByteArrayString) other).bytes, 0, len);
                }
            } else {
                Preconditions2.fail(Strings.describeRange(len, otherLen, "Ran off end of other: 0, ", ", "));
                return false;
            }
        } else {
            // Any other ByteString kind reverses the call, so that type's own comparison decides.
            return other.equalsByteString(this);
        }
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int partialHash(int h, int length) {
        return Hashing.hash(h, this.bytes, 0, length);
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        byte[] bytes = this.bytes;
        // checkRange yields the slice length; an empty slice such as substring(3, 3) returns the
        // shared EMPTY instead of a new LiteralByteString.
        int length = checkRange(beginIndex, endIndex, bytes.length);
        if (length == 0) return EMPTY;
        return new LiteralByteString(bytes, beginIndex, length);
    }

    @Override
    public final void writeTo(ByteOutput output) {
        byte[] bytes = this.bytes;
        output.write(bytes, 0, bytes.length);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }
}
