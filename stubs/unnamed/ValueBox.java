// Stand-in for a renamed library (merged) box holding one value.
package unnamed;

public final class ValueBox {
    public Object value;

    /** Which role the box serves (the merged class's selector). */
    public byte kind;

    public ValueBox() {
    }

    public ValueBox(byte kind) {
        this.kind = kind;
    }
}
