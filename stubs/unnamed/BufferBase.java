// Stands in for a JCTools sized buffer base (renamed): holds the capacity.
package unnamed;

public abstract class BufferBase {
    protected final int capacity;

    protected BufferBase(int capacity) {
        this.capacity = capacity;
    }
}
