/*
 * BufferBase subclass that adds nothing; the capacity goes straight to the superclass.
 */
package unnamed;

public final class SizedBuffer extends BufferBase {
    public SizedBuffer(int capacity) {
        super(capacity);
    }
}
