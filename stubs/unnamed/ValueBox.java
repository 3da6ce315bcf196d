// Stand-in for a renamed library (merged) box holding one value.
package unnamed;

public final class ValueBox {
    public Object value;
}
