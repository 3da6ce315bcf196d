// Stand-in for protobuf's ByteString: a leaf of bytes or a concatenation of two.
package unnamed;

public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new Leaf(new byte[0]);

    public abstract int size();

    public abstract boolean isLeaf();

    public static final class Leaf extends ByteSequence {
        public final byte[] bytes;

        public Leaf(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int size() {
            return bytes.length;
        }

        @Override
        public boolean isLeaf() {
            return true;
        }
    }
}
