// Stand-in for androidx.collection's MutableScatterMap (renamed), as callers walk its slots: metadata bytes (eight per
// long, below 0x80 occupied) over parallel key and value arrays.
package unnamed;

public abstract class Control {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;

    /** removeValueAt: removes the entry in slot index and gives its value. */
    public abstract Object removeValueAt(int index);
}
