/*
 * A long constant whose type resolves to the module's LONG built-in and whose text shows the value
 * followed by .toLong().
 */
package unnamed;

public final class om2 extends fu1 {
    public om2(long value) {
        super(value);
    }

    @Override
    public final fa2 a(ys2 module) {
        module.getClass();
        m82 types = module.f();
        types.getClass();
        return types.s(cw3.LONG);
    }

    @Override
    public final String toString() {
        // For example, a value of 5 prints as 5.toLong().
        return ((Number) this.a).longValue() + ".toLong()";
    }
}
