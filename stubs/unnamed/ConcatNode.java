// Stand-in for protobuf's RopeByteString: left then right, with Fibonacci depth bounds.
package unnamed;

public final class ConcatNode extends ByteSequence {
    public static final int[] FIBONACCI_BOUNDS;

    static {
        java.util.ArrayList<Integer> bounds = new java.util.ArrayList<>();
        int a = 1;
        int b = 1;
        while (b > 0) {
            bounds.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        FIBONACCI_BOUNDS = new int[bounds.size() + 1];
        for (int i = 0; i < bounds.size(); i++) {
            FIBONACCI_BOUNDS[i] = bounds.get(i);
        }
        FIBONACCI_BOUNDS[bounds.size()] = Integer.MAX_VALUE;
    }

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;

    public ConcatNode(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        // Keeps no left length or tree depth, which protobuf's RopeByteString also records.
        this.totalLength = left.size() + right.size();
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean isLeaf() {
        return false;
    }
}
