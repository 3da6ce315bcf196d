// Stands in for protobuf's UnknownFieldSetLite (renamed): tags and values of fields the schema lacks.
package unnamed;

public final class UnknownFieldData {
    public final int count;
    /** Field number shifted left by three, with the wire type in the low three bits. */
    public final int[] tags;
    public final Object[] values;

    public UnknownFieldData(int count, int[] tags, Object[] values) {
        this.count = count;
        this.tags = tags;
        this.values = values;
    }
}
