// Stand-in for kotlin-reflect's TypeCheckerState (renamed): the checker's flags, mode and helpers.
package unnamed;

public final class qd5 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final fb3 d;
    public final Object e;
    public final Object f;

    public qd5(boolean errorTypesEqualToAnything, boolean stubTypesEqualToAnything, boolean allowedTypeVariable, fb3 context, Object preparator, Object refiner) {
        this.a = errorTypesEqualToAnything;
        this.b = stubTypesEqualToAnything;
        this.c = allowedTypeVariable;
        this.d = context;
        this.e = preparator;
        this.f = refiner;
    }
}
