// Stand-in for kotlin-reflect's ConstantValue: a constant a holding its value, typed against a module.
package unnamed;

public abstract class fu1 {
    public final Object a;

    public fu1(Object a) {
        this.a = a;
    }

    /** The constant's type in the module. */
    public abstract fa2 a(ys2 module);
}
