// Stand-in for the renamed kotlinx.serialization boxed LongArray value built by a LongArray builder.
package unnamed;

public final class LongArrayBox {
    public final long[] values;

    public LongArrayBox(long[] values) {
        this.values = values;
    }
}
