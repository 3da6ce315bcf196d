// Stand-in for Compose UI's Ruler (renamed): kind 1 a vertical ruler, kind 0 a horizontal one; a derived ruler
// keeps the calculation that gives its value from other rulers, a plain one has none.
package unnamed;

public final class yn1 {
    public final Object calculation;
    public final byte kind;

    public yn1(Object calculation, byte kind) {
        this.calculation = calculation;
        this.kind = kind;
    }
}
