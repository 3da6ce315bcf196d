// Stand-in for a renamed library holder whose size a callback renders as text.
package unnamed;

public final class SizedItems {
    public final int size;

    public SizedItems(int size) {
        this.size = size;
    }
}
