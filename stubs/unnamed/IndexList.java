// Stand-in for a growable list of int indices.
package unnamed;

public final class IndexList {
    public int[] values;
    public int size;

    public IndexList(int capacity) {
        this.values = new int[capacity];
    }
}
