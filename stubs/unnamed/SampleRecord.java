// Stand-in for a renamed library record: one value ActionRunner mode 0 sends.
package unnamed;

public final class SampleRecord {
    public final Object value;

    public SampleRecord(Object value) {
        this.value = value;
    }
}
